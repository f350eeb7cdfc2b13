package com.welrilia.peters_poultry;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.InvoicesFragment;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Invoices and the latest statement. */
public class InvoicesTest extends AppTestBase {

    /**
     * Opens the invoices from the side menu and returns that screen's root view once it is
     * resumed.
     */
    private View invoices(MainActivity main) {
        openMenu(main, R.string.title_invoices);
        return waitForScreen(main, InvoicesFragment.class).getView();
    }

    /**
     * Waits for exactly one served file and returns its name; if a second is served before the
     * check, the size never equals 1 and the wait times out.
     */
    private String served() {
        waitUntil(() -> stub.table("FilesServed").size() == 1);
        return stub.table("FilesServed").get(0).getAsString();
    }

    @Test
    public void tappedInvoiceIsDownloaded() {
        MainActivity main = startApp("c-1001");
        RecyclerView list = invoices(main).findViewById(R.id.rvInvoices);
        waitUntil(() -> list.getAdapter() != null);
        // Measuring and laying out the list makes it bind view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("INV-5001, 2026-11-30: 420.50", first.getText().toString());
        first.performClick();
        assertEquals("invoice.pdf", served());
        assertEquals("Invoice INV-5001", text(main.findViewById(android.R.id.content), R.id.header_title));
    }

    @Test
    public void noInvoicesThenRequest() {
        View screen = invoices(startApp("c-1002"));
        // c-1002 has no invoices, so the toast says so, and the request button then stores exactly
        // one request under customer 2.
        waitUntil(() -> "No invoices found.".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.btnRequestInvoices).performClick();
        waitUntil(() -> "Your invoices will be e-mailed to you.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stub.where("InvoiceRequests", "CustomerID", 2).size());
    }

    @Test
    public void aStatementThatCantBeHadEndsTheWait() {
        // The features answer carries one empty feature and no details, and the statement answer
        // carries a message with a null result.
        stub.on("getCustomerFeatures", (body, query) -> BackendStub.ok("", new JsonParser().parse("{CustomerFeatures:[{}],CustomerDetails:[]}")));
        stub.on("getStatement", (body, query) -> BackendStub.ok("", null));
        stub.table("Customers").add(new JsonParser().parse("{CustomerID:0}"));
        MainActivity main = startApp("r-2001");
        View progress = main.findViewById(R.id.progress_bar);
        openMenu(main, R.string.title_latest_statement);
        // The bar going back to GONE shows the wait ended even though there was no statement; the
        // second round repeats this with the host unreachable.
        waitUntil(() -> progress.getVisibility() == View.GONE);
        unreachable();
        openMenu(main, R.string.title_latest_statement);
        waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void latestStatementIsDownloadedAndSaved() {
        MainActivity main = startApp("r-2001");
        openMenu(main, R.string.title_latest_statement);
        assertEquals("invoice.pdf", served());
        main.findViewById(R.id.header_download).performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(stub.url() + "/files/invoice.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
