/*
 * Holds references to the views of the restaurant details layout: info and warning containers, a
 * menu list, three buttons, a close icon, many text views and a divider. Unlike a checked binding,
 * the constructor fills every field straight from findViewById on the root, and bind only casts
 * the root and calls that constructor. A view the layout lacks therefore leaves its field null
 * instead of making bind throw, so code using a field has to allow for that. There is only one
 * inflate, and it takes an explicit parent and attach flag.
 */
package com.pelraro.feat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelraro.feat.R;

/** The views of layout/fragment_restaurant_details, as a generated binding holds them. */
public final class FragmentRestaurantDetailsBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind; a root of another type fails there with ClassCastException
     * before any lookup runs.
     */
    private final LinearLayout rootView;
    public final LinearLayout clRestaurantDetailsInfo;
    public final LinearLayout llRestaurantDetailsWarning;
    public final RecyclerView rvRestaurantDetailsMenu;
    public final Button btnRestaurantDetailsOk;
    public final Button btnRestaurantDetailsSecondary;
    public final ImageView ivRestaurantDetailsClose;
    public final Button btnRestaurantDetailsChooseAnotherRestaurant;
    public final TextView tvRestaurantDetailsTitle;
    public final TextView tvRestaurantDetailsName;
    public final TextView tvRestaurantDetailsStatus;
    public final TextView tvRestaurantDetailsAddress;
    public final LinearLayout llRestaurantDetailsDeliveryTypes;
    public final TextView tvRestaurantDetailsDeliveryTypeInPlace;
    public final TextView tvRestaurantDetailsDeliveryTypeGoToPlace;
    public final TextView tvRestaurantDetails1;
    public final TextView tvRestaurantDetailsScheduleRestaurant;
    public final TextView tvRestaurantDetails2;
    public final TextView tvRestaurantDetailsScheduleOrder;
    public final TextView tvRestaurantDetails3;
    public final TextView tvRestaurantDetails4;
    public final View vMenuDivider;

    /**
     * Lookups happen in the constructor, so each field is whatever View.findViewById returns for
     * its id: the first match in the tree, which may be the root itself, or null when no view has
     * that id.
     */
    private FragmentRestaurantDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Some fields are named after one kind of layout and typed as another, such as
        // clRestaurantDetailsInfo typed LinearLayout; the assignment casts whatever view has that
        // id, so the layout's view must really be a LinearLayout or this line throws
        // ClassCastException.
        this.clRestaurantDetailsInfo = rootView.findViewById(R.id.cl_restaurant_details_info);
        this.llRestaurantDetailsWarning = rootView.findViewById(R.id.ll_restaurant_details_warning);
        this.rvRestaurantDetailsMenu = rootView.findViewById(R.id.rv_restaurant_details_menu);
        this.btnRestaurantDetailsOk = rootView.findViewById(R.id.btn_restaurant_details_ok);
        this.btnRestaurantDetailsSecondary = rootView.findViewById(R.id.btn_restaurant_details_secondary);
        this.ivRestaurantDetailsClose = rootView.findViewById(R.id.iv_restaurant_details_close);
        this.btnRestaurantDetailsChooseAnotherRestaurant = rootView.findViewById(R.id.btn_restaurant_details_choose_another_restaurant);
        this.tvRestaurantDetailsTitle = rootView.findViewById(R.id.tv_restaurant_details_title);
        this.tvRestaurantDetailsName = rootView.findViewById(R.id.tv_restaurant_details_name);
        this.tvRestaurantDetailsStatus = rootView.findViewById(R.id.tv_restaurant_details_status);
        this.tvRestaurantDetailsAddress = rootView.findViewById(R.id.tv_restaurant_details_address);
        this.llRestaurantDetailsDeliveryTypes = rootView.findViewById(R.id.ll_restaurant_details_delivery_types);
        this.tvRestaurantDetailsDeliveryTypeInPlace = rootView.findViewById(R.id.tv_restaurant_details_delivery_type_in_place);
        this.tvRestaurantDetailsDeliveryTypeGoToPlace = rootView.findViewById(R.id.tv_restaurant_details_delivery_type_go_to_place);
        this.tvRestaurantDetails1 = rootView.findViewById(R.id.tv_restaurant_details_1);
        this.tvRestaurantDetailsScheduleRestaurant = rootView.findViewById(R.id.tv_restaurant_details_schedule_restaurant);
        this.tvRestaurantDetails2 = rootView.findViewById(R.id.tv_restaurant_details_2);
        this.tvRestaurantDetailsScheduleOrder = rootView.findViewById(R.id.tv_restaurant_details_schedule_order);
        this.tvRestaurantDetails3 = rootView.findViewById(R.id.tv_restaurant_details_3);
        this.tvRestaurantDetails4 = rootView.findViewById(R.id.tv_restaurant_details_4);
        this.vMenuDivider = rootView.findViewById(R.id.v_menu_divider);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument inflate; passing attachToParent true needs a non-null parent,
     * and with false the parent only supplies layout params.
     */
    public static FragmentRestaurantDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_restaurant_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No view is checked here; a missing child yields a null field, not an exception, and only a
     * wrong root type or a view of the wrong class makes this throw.
     */
    public static FragmentRestaurantDetailsBinding bind(View rootView) {
        return new FragmentRestaurantDetailsBinding((LinearLayout) rootView);
    }
}
