/*
 * Declares the server's HTTP calls, which Retrofit generates at runtime. Each method is
 * asynchronous: it returns void and takes a Callback last, which Retrofit 1 calls on Android's
 * main thread with the parsed response or with a RetrofitError. Almost every call is a POST whose
 * single @Body object is serialized by the adapter's converter. The two notification-list calls
 * are GETs that send query parameters instead.
 */
package com.welrilia.peters_poultry.api;

import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.view.AddProducttoCartResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The ordering server's calls (Retrofit 1.9). Each path is the method's name under the base URL
 * that the caller gives RetroUtils.
 */
public interface ApiEndpointInterface {
    /**
     * The body is an array, so several rep comments go in one request and are serialized as a JSON
     * array rather than as an object.
     */
    @POST("/addCommentsRep")
    void addCommentsRep(@Body SalesRepAddCommentsParam[] salesRepAddCommentsParam, Callback<AddSalesRepCommentResponse> callback);

    @POST("/addCustomerComment")
    void addCustomerComment(@Body AddCustomerCommentParam addCustomerCommentParam, Callback<AddCustomerCommentResponse> callback);

    @POST("/addProductToFavList")
    void addProductToFavList(@Body AddProductToFavParam addProductToFavParam, Callback<AllProductToFavResponse> callback);

    @POST("/addSpecialPrice")
    void addSpecialPrice(@Body AddSpecialPriceParam addSpecialPriceParam, Callback<AddSpecialPriceResponse> callback);

    /**
     * The response type is imported from the view package, unlike the other response types, which
     * come from model.
     */
    @POST("/addToCart")
    void addToCart(@Body AddProductToCartParam addProductToCartParam, Callback<AddProducttoCartResponse> callback);

    @POST("/addUpdateFavouriteList")
    void addUpdateFavouriteList(@Body AddUpdatePantryListParam addUpdatePantryListParam, Callback<AddUpdateFavouriteListResponse> callback);

    /**
     * Shares its parameter and response types with deleteRecCartItems. The same object shape
     * therefore drives both the add-or-update and the delete of recurring-cart lines; only the
     * path differs.
     */
    @POST("/addUpdateRecCartItems")
    void addUpdateRecCartItems(@Body AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, Callback<AddUpdateRecCartResponse> callback);

    @POST("/barcodeScan")
    void barcodeScan(@Body BarcodeScanInputParam barcodeScanInputParam, Callback<BarcodeResult> callback);

    @POST("/changePassword")
    void changePassword(@Body ChangePasswordParam changePasswordParam, Callback<ChangePasswordResponse> callback);

    @POST("/deleteCartItems")
    void deleteCartItems(@Body DeleteCartItemParam deleteCartItemParam, Callback<DeleteCartItemResponse> callback);

    @POST("/deleteCustomerComment")
    void deleteCustomerComment(@Body DeleteCustomerCommentParam deleteCustomerCommentParam, Callback<DeleteCustomerCommentResponse> callback);

    @POST("/deleteFavoriteList")
    void deleteFavoriteList(@Body DeleteFavListParam deleteFavListParam, Callback<DeleteFavoriteListResponse> callback);

    @POST("/deleteItemFromPantry")
    void deleteItemFromPantry(@Body DeleteItemFromPantryParam deleteItemFromPantryParam, Callback<DeleteItemFromPantryResponse> callback);

    /**
     * The three notification calls (this one, readLinkNotification and readNotification) all send
     * NotifyParam and receive NotifyResponse, the same type the two GET list calls return.
     */
    @POST("/deleteNotification")
    void deleteNotification(@Body NotifyParam notifyParam, Callback<NotifyResponse> callback);

    @POST("/deleteRecCartItems")
    void deleteRecCartItems(@Body AddUpdateItemRecurringOrderParam addUpdateItemRecurringOrderParam, Callback<AddUpdateRecCartResponse> callback);

    @POST("/deleteSavedOrder")
    void deleteSavedOrder(@Body DeleteSavedOrderParam deleteSavedOrderParam, Callback<DeleteSavedOrderResponse> callback);

    @POST("/forgotPassword")
    void forgotPassword(@Body ForgotPasswordParam forgotPasswordParam, Callback<ForgotPasswordResponse> callback);

    /**
     * getAllFeatures, getCustomerFeatures and getProfile all send a ProfileParam but parse three
     * different response types.
     */
    @POST("/getAllFeatures")
    void getAllFeatures(@Body ProfileParam profileParam, Callback<AllFeaturesResponse> callback);

    /**
     * getCartCount and getCartCountRep take the same parameter but parse into different response
     * classes, one for customers and one for reps.
     */
    @POST("/getCartCount")
    void getCartCount(@Body GetCartCountParam getCartCountParam, Callback<GetCartCountResponse> callback);

    @POST("/getCartCountRep")
    void getCartCountRep(@Body GetCartCountParam getCartCountParam, Callback<SalesRepGetCartCountResponse> callback);

    @POST("/getCategories")
    void getCategories(@Body ProductCategoryParam productCategoryParam, Callback<ProductCategoriesReponse> callback);

    /**
     * The request body is a GetAllNotesParam, not an address-specific parameter type.
     */
    @POST("/getCustomerAddressesByCustomerIDAndUserID")
    void getCustomerAddressesByCustomerIDAndUserID(@Body GetAllNotesParam getAllNotesParam, Callback<GetCustomerAddressesResponse> callback);

    @POST("/getCustomerComment")
    void getCustomerComment(@Body GetCustomerCommentParam getCustomerCommentParam, Callback<GetCustomerCommentResponse> callback);

    @POST("/getCustomerFeatures")
    void getCustomerFeatures(@Body ProfileParam profileParam, Callback<GetCustomerFeatureResponse> callback);

    @POST("/getFavouriteList")
    void getFavouriteList(@Body GetFavouriteListParam getFavouriteListParam, Callback<GetFavouriteListResponse> callback);

    /**
     * Filters are requested with the same parameter type used for product lists.
     */
    @POST("/getFilters")
    void getFilters(@Body GetProductListParam getProductListParam, Callback<FilterResponse> callback);

    @POST("/getInvoicesList")
    void getInvoicesList(@Body GetInvoicesParam getInvoicesParam, Callback<GetInvoicesResponse> callback);

    @POST("/getLatestSpecial")
    void getLatestSpecial(@Body LatestSpecialParam latestSpecialParam, Callback<LatestSpecialResponse> callback);

    /**
     * The path string goes to the server exactly as written, so its spelling must match the
     * server's route.
     */
    @POST("/getOrderDeatil")
    void getOrderDeatil(@Body GetOrderDetailParam getOrderDetailParam, Callback<GetOrderDetailResponse> callback);

    @POST("/getOrderHistory")
    void getOrderHistory(@Body GetOrderHistoryParam getOrderHistoryParam, Callback<GetOrderHistoryResponse> callback);

    @POST("/getProductDetail")
    void getProductDetail(@Body GetProductDetailParam getProductDetailParam, Callback<GetProductDetailResponse> callback);

    @POST("/getProfile")
    void getProfile(@Body ProfileParam profileParam, Callback<ProfileResponse> callback);

    /**
     * Returns the same GetTempCartItemsResponse as getTempCartItems. This lets one set of
     * cart-line rows show either cart, the recurring one here and the open one below.
     */
    @POST("/getRecurringTempCartItems")
    void getRecurringTempCartItems(@Body GetTempCartItemsParam getTempCartItemsParam, Callback<GetTempCartItemsResponse> callback);

    @POST("/getRepCustomerAddresses")
    void getRepCustomerAddresses(@Body GetCustomerAddressRepParam getCustomerAddressRepParam, Callback<GetCustomerAddressRepResponse> callback);

    /**
     * Takes GetOrderDetailsParam and returns GetOrderDetailsResponse. These are separate types
     * from the GetOrderDetailParam and GetOrderDetailResponse used by getOrderDeatil.
     */
    @POST("/getSavedOrder")
    void getSavedOrder(@Body GetOrderDetailsParam getOrderDetailsParam, Callback<GetOrderDetailsResponse> callback);

    @POST("/getStatement")
    void getStatement(@Body StatementParams statementParams, Callback<StatementResponse> callback);

    @POST("/getSuggestions")
    void getSuggestions(@Body GetSuggestionsParam getSuggestionsParam, Callback<GetSuggestionsReponse> callback);

    @POST("/getTempCartItems")
    void getTempCartItems(@Body GetTempCartItemsParam getTempCartItemsParam, Callback<GetTempCartItemsResponse> callback);

    @POST("/getwareHouseItemAvail")
    void getwareHouseItemAvail(@Body GetWareHouseItemAvailParam getWareHouseItemAvailParam, Callback<GetWareHouseItemAvailResponse> callback);

    /**
     * Takes and returns the same types as placeOrder; only the server route tells a
     * recurring-order change apart from a one-off order.
     */
    @POST("/manageRecurringOrders")
    void manageRecurringOrders(@Body PlaceOrderParam placeOrderParam, Callback<PlaceOrderResponse> callback);

    @POST("/placeOrder")
    void placeOrder(@Body PlaceOrderParam placeOrderParam, Callback<PlaceOrderResponse> callback);

    @POST("/reOrder")
    void reOrder(@Body ReorderParam reorderParam, Callback<ReorderResponse> callback);

    @POST("/readLinkNotification")
    void readLinkNotification(@Body NotifyParam notifyParam, Callback<NotifyResponse> callback);

    @POST("/readNotification")
    void readNotification(@Body NotifyParam notifyParam, Callback<NotifyResponse> callback);

    @POST("/registerUser")
    void registerUser(@Body RegistrationParam registrationParam, Callback<RegistrationResponse> callback);

    @POST("/resetPassword")
    void resetPassword(@Body ChangeForgotPasswordParam changeForgotPasswordParam, Callback<ChangeForgotPasswordResponse> callback);

    @POST("/sendItemEnquiry")
    void sendItemEnquiry(@Body SendItemEnquiryParam sendItemEnquiryParam, Callback<SendItemEnquiryResponse> callback);

    @POST("/sendSpecialProdRequest")
    void sendSpecialProdRequest(@Body SendSpecialProductRequestParam sendSpecialProductRequestParam, Callback<SendSpecialProductRequestResponse> callback);

    @POST("/setPantryItemsSortOrder")
    void setPantryItemsSortOrder(@Body SetPantryItemsSortOrderParams setPantryItemsSortOrderParams, Callback<SetPantryItemsSortOrderResponse> callback);

    /**
     * Changes a line already in the cart; adding a new product goes through addToCart.
     */
    @POST("/updateCartItem")
    void updateCartItem(@Body UpdateCartItemParam updateCartItemParam, Callback<UpdateCartResponse> callback);

    /**
     * Retrofit 1 leaves out a query parameter whose value is null, so a null customer ID drops
     * CustomerID while the two int paging values are always sent. With ID 7, page 1 and size 20
     * the URL ends in /getNotificationList?CustomerID=7&PageIndex=1&PageSize=20.
     */
    @GET("/getNotificationList")
    void getNotificationList(@Query("CustomerID") Integer customerID, @Query("PageIndex") int pageIndex,
            @Query("PageSize") int pageSize, Callback<NotifyResponse> callback);

    /**
     * Same query shape and response type as getNotificationList, only on a different route.
     */
    @GET("/getLinkNotificationList")
    void getLinkNotificationList(@Query("CustomerID") Integer customerID, @Query("PageIndex") int pageIndex,
            @Query("PageSize") int pageSize, Callback<NotifyResponse> callback);
}
