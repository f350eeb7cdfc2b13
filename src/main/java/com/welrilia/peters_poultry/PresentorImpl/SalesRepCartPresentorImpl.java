/*
 * Drives a sales rep's cart screen. Each public action checks connectivity, builds a request param
 * from its arguments and stored preferences, and passes it to SalesRepCartInteractorImpl with this
 * object as the callback. The interactor answers through the callback interfaces this class
 * implements, and each callback hides progress where needed and forwards results to
 * SalesRepCartView. Requests flag the caller as a rep and read USER_ID from preferences. Loading
 * the cart also works out an order margin from item prices, and placing an order reformats the
 * stored delivery date and attaches device details and optional payment data.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.gson.Gson;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.GetAddressListAdapter;
import com.welrilia.peters_poultry.adapters.SalesRepCartAdapter;
import com.welrilia.peters_poultry.interactor.SalesRepCartInteractor;
import com.welrilia.peters_poultry.interactorimpl.SalesRepCartInteractorImpl;
import com.welrilia.peters_poultry.model.DeleteCartItemParam;
import com.welrilia.peters_poultry.model.GetCartCountParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressRepParam;
import com.welrilia.peters_poultry.model.GetCustomerAddressesResponse;
import com.welrilia.peters_poultry.model.GetTempCartItemsParam;
import com.welrilia.peters_poultry.model.GetTempCartItemsResponse;
import com.welrilia.peters_poultry.model.PlaceOrderParam;
import com.welrilia.peters_poultry.model.UpdateCartItemParam;
import com.welrilia.peters_poultry.payment.PaymentDataMessage;
import com.welrilia.peters_poultry.presentor.SalesRepCartPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.Constants;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;
import com.welrilia.peters_poultry.view.CallBackAddressID;
import com.welrilia.peters_poultry.view.SalesRepCartView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SalesRepCartPresentorImpl implements SalesRepCartPresentor, SalesRepCartPresentor.OnGetCartListItems, SalesRepCartPresentor.OnCartItemDeleteCompleted, SalesRepCartPresentor.OnCartCountCompleted, SalesRepCartPresentor.OnUpdateCartItem, SalesRepCartPresentor.OnOrderPlaceSuccessfully, SalesRepCartPresentor.OnAddressCompleted {
    Activity mActivity;
    SalesRepCartView myCartView;
    SalesRepCartInteractor mCartInteractor;

    public SalesRepCartPresentorImpl(Activity activity, SalesRepCartView cartView) {
        this.mActivity = activity;
        this.myCartView = cartView;
        mCartInteractor = new SalesRepCartInteractorImpl();
    }

    @Override
    public void getAllCartListItems(int customerId) {
        if (CommonUtils.isOnline(mActivity)) {
            myCartView.showProgress();
            GetTempCartItemsParam param = new GetTempCartItemsParam();
            param.setCustomerID(customerId);
            // USER_ID is read as an integer and is 0 when unset. The cart is fetched as placed by
            // a rep, with SavedOrder false and CardID 0.
            param.setUserID(PreferenceHandler.readInteger(mActivity, "USER_ID", 0));
            param.setPlacedByRep(true);
            param.setSavedOrder(false);
            param.setCardID(0);
            // The reply comes back through onSuccesfully or onFail on this presenter.
            mCartInteractor.getTempCartItems(mActivity, param, this);
        } else {
            myCartView.hideProgress();
            myCartView.noInternet();
        }
    }


    @Override
    public void deleteCartProduct(Integer cartItemID) {
        if (CommonUtils.isOnline(mActivity)) {
            myCartView.showProgress();
            DeleteCartItemParam deleteCartItemParam = new DeleteCartItemParam();
            deleteCartItemParam.setCartItemID(cartItemID);
            // Success goes to onDeleteItemSuccessfully and failure to onDeleteFailItem, and both
            // hide the progress shown above.
            mCartInteractor.deleteCartItem(mActivity, deleteCartItemParam, this);
        } else {
            myCartView.noInternet();
        }
    }

    @Override
    public void getCartCount(int customerId) {
        // Unlike the other requests, this one does not call showProgress, and
        // onCartCountSuccessfully does not hide it either.
        if (CommonUtils.isOnline(mActivity)) {
            GetCartCountParam param = new GetCartCountParam();
            param.setUserID(PreferenceHandler.readInteger(mActivity, "USER_ID", 0));
            param.setCustomerID(customerId);
            param.setCartID(0);
            param.setRepUser(true);
            mCartInteractor.getCartCount(mActivity, param, this);
        } else {
            myCartView.noInternet();
        }
    }


    @Override
    public void updateCartValue(Integer productId, Integer cartItemId, Integer cartId, float quantity, Integer uomId, Double Price, boolean buyIn, Boolean isSpecialPrice, int unloadCommentId) {
        if (CommonUtils.isOnline(mActivity)) {
            // Quantities of zero or below are rejected locally with an error and no request is
            // sent. For example, 0.5 passes and 0 does not.
            if (quantity > 0) {
                myCartView.showProgress();
                UpdateCartItemParam updateCartItemParam = new UpdateCartItemParam();
                updateCartItemParam.setCartItemID(cartItemId);
                updateCartItemParam.setProductID(productId);
                updateCartItemParam.setCartID(cartId);
                updateCartItemParam.setQuantity(quantity);
                updateCartItemParam.setUnitId(uomId);
                updateCartItemParam.setPrice(Price);
                // The buyIn flag is sent as NoPantry, and unloadCommentId is sent as the item's
                // CommentID.
                updateCartItemParam.setNoPantry(buyIn);
                updateCartItemParam.setSpecialPrice(isSpecialPrice);
                updateCartItemParam.setCommentID(unloadCommentId);
                mCartInteractor.updateProductToCart(mActivity, updateCartItemParam, this);
            } else {
                myCartView.setErrorMessage(mActivity.getString(R.string.quantity_validation_non_zero));
            }
        } else {
            myCartView.hideProgress();
            myCartView.noInternet();
        }
    }

    @Override
    public void placeOrder(Integer tempCartID, String extDocNo, Integer commID, String commentTemp, String pONumber, int customerId, long addressId, Location location, String paymentDetails) {
        if (CommonUtils.isOnline(mActivity)) {
            myCartView.showProgress();
            PlaceOrderParam placeOrderParam = new PlaceOrderParam();
            placeOrderParam.setTempCartID(tempCartID);
            placeOrderParam.setCustomerID(customerId);
            placeOrderParam.setUserID(PreferenceHandler.readInteger(mActivity, "USER_ID", 0));
            placeOrderParam.setCommentID(commID);
            // The long addressId is cast to int to fit the param's setter.
            placeOrderParam.setAddressID((int) addressId);
            placeOrderParam.setpONumber(pONumber);
            placeOrderParam.setOrderStatus(1);
            placeOrderParam.setComment(commentTemp);
            // An ORDER_MODE of 1, which is also the default when unset, sends "Delivery". Any
            // other stored value sends "Pick-Up".
            if (PreferenceHandler.readInteger(mActivity, "ORDER_MODE", 1) == 1) {
                placeOrderParam.setDeliveryType("Delivery");
            } else {
                placeOrderParam.setDeliveryType("Pick-Up");
            }
            // Location is optional. Without it, latitude and longitude stay unset, and with it
            // they are sent as concatenated strings.
            if (location != null) {
                placeOrderParam.setLatitude(location.getLatitude() + "");
                placeOrderParam.setLongitude(location.getLongitude() + "");
            }
            // The stored delivery date is read as dd/MM/yyyy and resent as yyyy-MM-dd'T'HH:mm:ss.
            SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String formatedDate = "";
            // A stored day/month/year string comes out as year-month-day with the time 00:00:00.
            // If the stored value is empty or does not parse, the ParseException is printed,
            // formatedDate stays "", and the order is still sent.
            try {
                formatedDate = dt1.format(dt.parse(PreferenceHandler.readString(mActivity, PreferenceHandler.KEY_REP_DELIVERY_DATE, "")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            placeOrderParam.setOrderDate(formatedDate);
            placeOrderParam.setCutOffTime("");
            placeOrderParam.setExtDoc(PreferenceHandler.readString(mActivity, PreferenceHandler.KEY_EXTERNAL_DOC, ""));
            placeOrderParam.setPackagingSequence(PreferenceHandler.readString(mActivity, PreferenceHandler.KEY_PACKING_SEQ, ""));
            placeOrderParam.setAutoOrdered(false);
            placeOrderParam.setDeviceToken(PreferenceHandler.readString(mActivity, PreferenceHandler.DEVICE_TOKEN, ""));
            placeOrderParam.setDeviceType(Constants.DEVICE_TYPE);
            // These three are blanked first. AppVersion and DeviceModel are overwritten below with
            // real values, while DeviceVersion stays empty.
            placeOrderParam.setDeviceVersion("");
            placeOrderParam.setDeviceModel("");
            placeOrderParam.setAppVersion("");
            placeOrderParam.setSaveOrder(false);
            placeOrderParam.setOrderPlpacedByRep(true);
            placeOrderParam.setCartID(tempCartID);
            placeOrderParam.setUnloadCommentID(PreferenceHandler.readInteger(mActivity, PreferenceHandler.KEY_UNLOAD_COMM_ID, 0));
            placeOrderParam.setRunNo(PreferenceHandler.readString(mActivity, PreferenceHandler.KEY_RUN_NUMBER, ""));
            // Payment details are attached only for a non-empty paymentDetails string that Gson
            // maps to a non-null PaymentDataMessage. A null or empty string skips the whole block.
            if (paymentDetails != null && paymentDetails.length() > 0) {
                // PaymentDetails is an inner class of PlaceOrderParam, so it must be created
                // through the placeOrderParam instance.
                PlaceOrderParam.PaymentDetails details = placeOrderParam.new PaymentDetails();
                PaymentDataMessage paymentDataMessage = new Gson().fromJson(paymentDetails, PaymentDataMessage.class);
                if (paymentDataMessage != null) {
                    details.setAmount(paymentDataMessage.getAmount());
                    details.setId(paymentDataMessage.getId());
                    // Currency and live mode are fixed. The customer id here comes from the stored
                    // CUSTOMER_ID, turned into a string, and not from the customerId argument.
                    details.setCurrency("AUD");
                    details.setLivemode(false);
                    details.setCustomerId(PreferenceHandler.readInteger(mActivity, PreferenceHandler.CUSTOMER_ID, 0) + "");
                    details.setStatus(paymentDataMessage.getStatus());
                    details.setClientSecret(paymentDataMessage.getClientSecret());
                    details.setReceiptEmail("");
                    placeOrderParam.setPaymentDetails(details);
                }
            }
            placeOrderParam.setAppVersion(getAppVersion());
            placeOrderParam.setMobileType(Constants.DEVICE_TYPE);
            placeOrderParam.setDeviceModel(Build.MODEL);
            placeOrderParam.setOperatingSystem(Build.VERSION.RELEASE);
            // The platform string comes from the telephony check in ifTablet.
            placeOrderParam.setPlatfrom(ifTablet());
            // The reply arrives through onPlaceOrderSuccessfully or onPlaceOrderFail.
            mCartInteractor.placeOrder(mActivity, placeOrderParam, this);

        } else {
            myCartView.hideProgress();
            myCartView.noInternet();
        }
    }

    /**
     * Returns "Tablet" when TelephonyManager reports PHONE_TYPE_NONE, meaning no phone radio, and
     * "Mobile" for any other phone type.
     */
    private String ifTablet() {
        TelephonyManager manager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            return "Tablet";
        } else {
            return "Mobile";

        }
    }

    /**
     * Reads the versionName of this app's own package. On NameNotFoundException the trace is
     * printed and "" is returned.
     */
    private String getAppVersion() {
        String versioncode = "";
        try {
            PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versioncode = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versioncode;
    }

    @Override
    public void calculateCartValueText(ArrayList<Double> itemsPriceArrayList) {
        Double sum = 0.0;
        for (Double data :
                itemsPriceArrayList) {
            sum += data;
        }
        myCartView.updateCartValueText(Utilities.round(sum).toString());
    }

    @Override
    public void getAddress(int customerId) {
        if (CommonUtils.isOnline(mActivity)) {
            myCartView.showProgress();
            GetCustomerAddressRepParam param=new GetCustomerAddressRepParam();
            param.setCustomerID(customerId);
            mCartInteractor.getAddress(mActivity,param,this);
        } else {
            myCartView.showMessage(mActivity.getString(R.string.no_internet));
        }
    }

    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItemArrayList, Double amount, Boolean buyInExist) {
        myCartView.hideProgress();
        SalesRepCartAdapter myCartAdapter = new SalesRepCartAdapter(mActivity, cartItemArrayList, myCartView);
        ArrayList<String> buyInProductList = new ArrayList<>();
        // The names of items flagged as buy-in are collected and handed to the view along with the
        // adapter.
        for (int i = 0; i < cartItemArrayList.size(); i++) {
            if (cartItemArrayList.get(i).isBuyIn()) {
                buyInProductList.add(cartItemArrayList.get(i).getProductName());
            }
        }
        double totalCost = 0, totalCostPrice = 0;
        for (int i = 0; i < cartItemArrayList.size(); i++) {
            // Each item contributes one price and one cost price. A non-null Prices object wins.
            // Otherwise, with more than one dynamic unit, the unit whose UOMID matches the item's
            // UOMID is used. With exactly one unit, that unit is used. Items with neither add
            // nothing.
            if (cartItemArrayList.get(i).getPrices() != null) {
                totalCost = totalCost + cartItemArrayList.get(i).getPrices().getPrice();
                totalCostPrice = totalCostPrice + cartItemArrayList.get(i).getPrices().getCostPrice();
            } else if (cartItemArrayList.get(i).getDynamicUOM() != null && cartItemArrayList.get(i).getDynamicUOM().size()>1){
                // Use the price of the unit of measure selected for this item
                for (int j = 0; j < cartItemArrayList.get(i).getDynamicUOM().size(); j++) {
                    if (cartItemArrayList.get(i).getDynamicUOM().get(j).getUOMID() == cartItemArrayList.get(i).getUOMID()) {
                        totalCost = totalCost + cartItemArrayList.get(i).getDynamicUOM().get(j).getPrice();
                        totalCostPrice = totalCostPrice + cartItemArrayList.get(i).getDynamicUOM().get(j).getCostPrice();
                    }
                }
            }else if (cartItemArrayList.get(i).getDynamicUOM() != null && cartItemArrayList.get(i).getDynamicUOM().size() > 0){
                totalCost = totalCost + cartItemArrayList.get(i).getDynamicUOM().get(0).getPrice();
                totalCostPrice = totalCostPrice + cartItemArrayList.get(i).getDynamicUOM().get(0).getCostPrice();
            }
        }
        // The margin is the share of total price left after cost, as a percentage. A price total
        // of 200 and a cost total of 150 give (200 - 150) / 200 * 100 = 25.
        double margin = ( (totalCost - totalCostPrice) / totalCost) * 100;
        // Any exception from logging or showing the margin is printed and does not stop the
        // adapter from being set below.
        try {
            Log.d("","margin "+totalCost+"  "+totalCostPrice+" "+margin);
            myCartView.showOrderMargin(margin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is set last, together with the server's amount, the buy-in names and the raw
        // item list.
        myCartView.setAdapter(myCartAdapter, amount, buyInProductList, buyInExist,cartItemArrayList);
    }

    @Override
    public void onFail(String msg) {
        myCartView.hideProgress();
        // A failed cart load is shown as the view's no-data text.
        myCartView.setNoData(msg);
    }

    @Override
    public void onDeleteItemSuccessfully(String msg) {
        myCartView.hideProgress();
        myCartView.showMessage(msg);
        // After a successful delete the message is shown first, then the view's goNext runs.
        myCartView.goNext();
    }

    @Override
    public void onDeleteFailItem(String msg) {
        myCartView.hideProgress();
        myCartView.setErrorMessage(msg);
    }


    @Override
    public void onCartCountSuccessfully(Integer cartCount, Double cartValue) {
        // Forwarded without touching progress, which matches getCartCount never showing it.
        myCartView.getCount(cartCount, cartValue);
    }

    @Override
    public void onUpdateItem(Double cartValue) {
        myCartView.hideProgress();

        myCartView.onUpdateCartValue(cartValue);
    }

    @Override
    public void onUpdateFailCartItem(String error) {
        myCartView.hideProgress();
        myCartView.setErrorMessage(error);
    }

    @Override
    public void onPlaceOrderSuccessfully(String orderIDs) {
        // The dialog receives the order id string from the interactor before progress is hidden.
        myCartView.showDialogPlaceOrder(orderIDs);
        myCartView.hideProgress();
    }

    @Override
    public void onPlaceOrderFail(String error) {
        myCartView.hideProgress();
        myCartView.setErrorMessage(error);
    }

    @Override
    public void onGetAddressSuccessfully(List<GetCustomerAddressesResponse.Result> result) {
        myCartView.hideProgress();
        GetAddressListAdapter getListAdapterRep = new GetAddressListAdapter(mActivity, result);
        // With one or more addresses, a picker dialog opens. Choosing an address resets the stored
        // ADDED_ADDRESS value to 0 and asks the view to show the charges message for that address
        // id. Cancelling the dialog does nothing here.
        if (result != null && result.size() > 0) {
            CommonUtils.addressListDialog(mActivity, getListAdapterRep, new CallBackAddressID() {
                @Override
                public void update(long addressID) {
                    PreferenceHandler.writeInteger(mActivity, "ADDED_ADDRESS", 0);
                    myCartView.showChargesMsgDiloag(addressID);
                }

                @Override
                public void onCancelListener() {

                }
            });
        }else{
            myCartView.noUserAddress(result.get(0).getAddressId());
        }
    }

    @Override
    public void onGetNoAddress(String msg) {
        myCartView.hideProgress();
        // The interactor's message is not shown. The view shows its own no-address state instead.
        myCartView.noAddressFound();
    }
}
