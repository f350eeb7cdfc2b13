/*
 * One list screen serves four modes chosen from its arguments: order history by default, an
 * order's detail under ORDER_ID, notifications under SCREEN NOTIFICATIONS, and the special request
 * form under SCREEN REQUEST. setContentView picks the mode and sets the header, the single action
 * button and the first OrderPresentorImpl call. The presenter replies through showOrders,
 * showLines, showNotifications, showMessage or onRequestSent, which fill the shared rvList with
 * TextRowAdapter rows or with text. A history row's tap opens a new instance of this fragment
 * under ORDER_ID. The toasts flag, set once from the mode, decides whether messages appear as
 * toasts or in place of the list.
 */
package com.welrilia.peters_poultry.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.welrilia.peters_poultry.PresentorImpl.OrderPresentorImpl;
import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.TextRowAdapter;
import com.welrilia.peters_poultry.base.BaseFragment;
import com.welrilia.peters_poultry.model.*;
import com.welrilia.peters_poultry.view.OrderView;

import java.util.*;

/**
 * The order history (a tap opens an order); with ORDER_ID an order's lines, cart count and
 * Reorder; from notifications() the notifications, then on request the linked ones (a tap reads
 * one, a long press deletes it); from specialRequest() the special product request form.
 */
public class OrdersFragment extends BaseFragment implements OrderView {
    /**
     * These are the argument keys. ORDER_ID is checked before SCREEN, so a nonzero order ID wins
     * if both are set.
     */
    private static final String ORDER_ID = "ORDER_ID", SCREEN = "SCREEN";
    /**
     * These are the SCREEN values; a missing SCREEN reads as 0, which selects order history.
     */
    private static final int NOTIFICATIONS = 1, REQUEST = 2;
    private RecyclerView rvList;
    private TextView txtListEmpty;
    private EditText edtProductName;
    private OrderPresentorImpl presentor;
    /**
     * True for order detail and the request form, where messages appear as toasts. False for
     * history and notifications, where showMessage puts the message in place of the list.
     */
    private boolean toasts;

    public static OrdersFragment notifications() {
        return with(SCREEN, NOTIFICATIONS);
    }

    public static OrdersFragment specialRequest() {
        return with(SCREEN, REQUEST);
    }

    /**
     * Shared by the two factories and by the history row tap: it builds a fragment whose arguments
     * hold a single int key.
     */
    private static OrdersFragment with(String key, int value) {
        Bundle args = new Bundle();
        args.putInt(key, value);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_list, container, false);
        rvList = view.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        txtListEmpty = view.findViewById(R.id.txtListEmpty);
        edtProductName = view.findViewById(R.id.edtProductName);
        Button action = view.findViewById(R.id.btnListAction);
        presentor = new OrderPresentorImpl(getActivity(), this);
        // With no arguments an empty bundle is used, so both ints read 0 and history mode is
        // chosen.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int orderID = args.getInt(ORDER_ID), screen = args.getInt(SCREEN);
        toasts = orderID != 0 || screen == REQUEST;
        setHeaderBarleftIcon(orderID == 0 ? R.drawable.ic_sidemenu_menu : R.drawable.back);
        if (orderID != 0) {
            setHeaderBarTitle(getString(R.string.order_detail, orderID));
            showMenuCartIcon();
            action.setText(R.string.btn_reorder);
            // orderID is effectively final, so the listener reorders the same order this screen
            // shows.
            action.setOnClickListener(v -> presentor.reOrder(orderID));
            presentor.getOrderDetail(orderID);
            // The cart count is requested only in detail mode, which is the only mode that shows
            // the cart icon.
            presentor.getCartCount();
        } else if (screen == NOTIFICATIONS) {
            setHeaderBarTitle(getString(R.string.title_notifications));
            action.setText(R.string.notifications_linked);
            // The switch is one-way: the button hides and the title changes, so the linked load
            // cannot be started twice from here.
            action.setOnClickListener(v -> {
                setHeaderBarTitle(getString(R.string.notifications_linked));
                action.setVisibility(View.GONE);
                presentor.getNotifications(true);
            });
            // The first load passes false; the button's load passes true.
            presentor.getNotifications(false);
        } else if (screen == REQUEST) {
            setHeaderBarTitle(getString(R.string.title_special_request));
            edtProductName.setVisibility(View.VISIBLE);
            action.setText(R.string.spr_send);
            // The field's text is sent as it stands, including when empty; no check is made here.
            action.setOnClickListener(v -> presentor.sendRequest(edtProductName.getText().toString()));
        } else {
            setHeaderBarTitle(getString(R.string.title_order_history));
            action.setVisibility(View.GONE);
            presentor.getOrderHistory();
        }
        return view;
    }

    @Override
    public void showOrders(List<GetOrderHistoryResponse.Result> orders) {
        List<String> rows = new ArrayList<>();
        for (GetOrderHistoryResponse.Result order : orders) {
            // order_row is formatted with each order's ID and total.
            rows.add(getString(R.string.order_row, order.getOrderID(), order.getTotal()));
        }
        // A tap on row n opens the order at index n of the same list; null gives no long-press
        // action.
        rvList.setAdapter(new TextRowAdapter(rows, position -> replaceFragment(R.id.activity_main_container_frame,
                with(ORDER_ID, orders.get(position).getOrderID()), "OrderDetail", true, getActivity()), null));
    }

    @Override
    public void showLines(List<GetOrderDetailResponse.Result> lines) {
        List<String> rows = new ArrayList<>();
        for (GetOrderDetailResponse.Result line : lines) {
            rows.add(getString(R.string.order_line, line.getProductName(), line.getQuantity(), line.getPrice()));
        }
        rvList.setAdapter(new TextRowAdapter(rows, null, null));
    }

    @Override
    public void showNotifications(List<NotifyResponse.Notification> notifications) {
        List<String> rows = new ArrayList<>();
        for (NotifyResponse.Notification n : notifications) {
            // Unread notifications use notification_row_new and read ones use notification_row,
            // each formatted with the title and message.
            rows.add(getString(n.getIsRead() ? R.string.notification_row : R.string.notification_row_new, n.getTitle(), n.getMessage()));
        }
        // This clears any message left by an earlier showMessage, which shares this view with the
        // list.
        txtListEmpty.setText("");
        // A tap reads and a long press deletes, each by the notification ID at that position.
        rvList.setAdapter(new TextRowAdapter(rows,
                position -> presentor.readNotification(notifications.get(position).getNotificationID()),
                position -> presentor.deleteNotification(notifications.get(position).getNotificationID())));
    }

    /** A toast in an order or the request form; in place of the list elsewhere. */
    @Override
    public void showMessage(String message) {
        if (toasts) {
            showToast(message, Toast.LENGTH_LONG);
        } else {
            // The old rows are removed so the message shows alone.
            rvList.setAdapter(null);
            txtListEmpty.setText(message);
        }
    }

    @Override
    public void onRequestSent(String message) {
        showMessage(message);
        // After the reply the field is cleared, so the next request starts empty; in request mode
        // showMessage shows a toast.
        edtProductName.setText("");
    }
}
