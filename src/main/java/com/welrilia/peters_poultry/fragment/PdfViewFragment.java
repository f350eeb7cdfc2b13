/*
 * Shows a PDF inside a PDFView, in one of two modes chosen by the FromGetStatement argument. In
 * invoice mode, RetrievePdfTask fetches the URL passed under Constants.PDF_PATH straight away. In
 * statement mode, GetStatement first asks the server for the statement, stores the returned URL in
 * mPdf and then starts the same task. RetrievePdfTask opens the HTTP stream off the main thread
 * and hands it to the viewer, and the progress bar shown at setup is hidden when loading completes
 * or a fetch step fails. mPdf is shared by the fetch, the server callback and the download button.
 */
package com.welrilia.peters_poultry.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.api.ApiEndpointInterface;
import com.welrilia.peters_poultry.api.RetroUtils;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.GetCustomerFeatureResponse;
import com.welrilia.peters_poultry.model.StatementParams;
import com.welrilia.peters_poultry.model.StatementResponse;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * *
 * <p>
 * Preview invoice pdf fragment.
 */
public class PdfViewFragment extends BaseFragment {

    /**
     * URL of the PDF: the argument value at first, replaced in statement mode by the URL the
     * server returns. The download button reads it at tap time.
     */
    private String mPdf;

    private View mPdfView;
    private PDFView mPdfViewer;
    private WebView mWbPdf;
    private Bitmap mBitmap;
    private String mInvoiceNumber;

    @Override
    public View setContentView(LayoutInflater inflater,
                               ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and handed back to BaseFragment as the whole content view.
        mPdfView = inflater.inflate(R.layout.frag_pdf_view, null);
        intializeView(mPdfView);
        return mPdfView;
    }

    /****
     * Intializes View
     ****/
    private void intializeView(View view) {
        mWbPdf = view.findViewById(R.id.wbPdf);
        // The WebView is hidden here and the PDFView shown below, so the document always appears
        // in mPdfViewer.
        mWbPdf.setVisibility(View.GONE);
        mPdf = getArguments().getString(Constants.PDF_PATH);
        mInvoiceNumber = getArguments().getString(Constants.KEY_INVOICES_NUMBER);
        mPdfViewer = view.findViewById(R.id.preview_pdf_viewer);
        mPdfViewer.setVisibility(View.VISIBLE);
        setHeaderBarTitle(getString(R.string.label_invoice) + " " + mInvoiceNumber);
        setHeaderBarleftIcon(R.drawable.back);
        showMenuCartIcon();
        showOptionMenu();
        hideLogoutMenu();
        // The progress bar stays up until the PDF finishes loading or can't be had.
        showProgressbar();
        // A missing key reads as false, so the fragment falls back to invoice mode.
        if(getArguments().getBoolean("FromGetStatement")){
            // The request runs asynchronously, so the title and download button below are set
            // before any response arrives.
            GetStatement();
            setHeaderBarTitle("Latest Statement");
            showDownloadMenu();
            // The listener reads mPdf only when tapped. Before the server replies it still holds
            // the PDF_PATH argument, and nothing is queued if that is null; afterwards it holds
            // the statement URL.
            getActivity().findViewById(R.id.header_download).setOnClickListener(v -> {
                if (mPdf != null) {
                    ((DownloadManager) v.getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(mPdf)));
                }
            });
        }else{
            // Invoice mode needs no server call; the argument URL is fetched directly.
            new RetrievePdfTask().execute(mPdf);
            setHeaderBarTitle(getString(R.string.label_invoice) + " " + mInvoiceNumber);
            hideDownloadMenu();
        }

    }

    /**
     * Asks the server for the latest statement using the cached customer details. With no cached
     * customer details, it sends customer ID 0 and an empty alpha code and warehouse.
     */
    public void GetStatement(){
        // The cached customer feature object may be null, in which case the defaults declared
        // below are sent.
        GetCustomerFeatureResponse mRes = (GetCustomerFeatureResponse) Utilities.getInstance(getActivity()).readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_CUSTOMER_FAETURE);
        String WareHouseID = "";
        String alphacode = "";
        int CustomerId = 0;
        if(mRes != null && mRes.getResult() != null && mRes.getResult().getCustomerDetails() != null && mRes.getResult().getCustomerDetails().size() > 0){
            // Only the first customer detail entry is used, even when several are cached.
            CustomerId = mRes.getResult().getCustomerDetails().get(0).getCustomerID() != null ? mRes.getResult().getCustomerDetails().get(0).getCustomerID() : 0;
            alphacode = mRes.getResult().getCustomerDetails().get(0).getAlphaCode() != null ? mRes.getResult().getCustomerDetails().get(0).getAlphaCode() : "";
            WareHouseID = mRes.getResult().getCustomerDetails().get(0).getCustomerID() != null ? mRes.getResult().getCustomerDetails().get(0).getWarehouse() : "";
        }
        StatementParams param = new StatementParams();
        param.setAlphaCode(alphacode);
        param.setCustomerID(CustomerId);
        param.setWarehouseID(WareHouseID);
        RetroUtils.getHostAdapter(getActivity(), "https://portal.example/api/").create(ApiEndpointInterface.class).getStatement(param, new Callback<StatementResponse>() {
            @Override
            public void success(StatementResponse res, Response response) {
                // The result string is the PDF URL. A null result means there is no statement, so
                // the bar is dropped and the viewer stays empty.
                if(res.getResult() != null){
                    mPdf = res.getResult();
                    // onPreExecute shows the progress bar again before the fetch starts.
                    new RetrievePdfTask().execute(mPdf);
                } else hideProgressbar();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A failed request ends the wait silently, without a message.
                hideProgressbar();
            }
        });
    }

    /**** AsyncTask to retrieve Pdf File ****/
    class RetrievePdfTask extends AsyncTask<String, Void, InputStream> {
        /**
         * Runs on the main thread before the background fetch.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressbar();
        }

        /**
         * Runs off the main thread and uses only the first URL. Any IOException, including
         * MalformedURLException, yields null instead of propagating.
         */
        protected InputStream doInBackground(String... urls) {
            InputStream is = null;
            try
            {
                URL url = new URL(urls[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                urlConnection.setDoInput(true);
                // The connection is left open; the returned stream is what the viewer reads from.
                urlConnection.connect();
                is = urlConnection.getInputStream();
            } catch (IOException e1)
            {
                return null;
            }
            return is;
        }

        /**
         * Back on the main thread, where the view may be touched.
         */
        protected void onPostExecute(InputStream is) {

            if(is!=null){
                // Loads the stream with a 10-unit gap between pages. The load callback hides the
                // bar once the document is ready and ignores the page count.
                mPdfViewer.fromStream(is).spacing(10)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                hideProgressbar();
                            }
                        }).load();
            }
            else{
                // A null stream means the fetch failed, so only the bar is cleared.
                hideProgressbar();
            }

        }
    }

    /**
     * Keeps each followed link inside the same WebView by loading it there and returning true. It
     * also hides the progress bar whenever a page finishes.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressbar();
        }
    }


}
