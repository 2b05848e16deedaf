/*
 * Fills a restaurant details screen with the restaurant's name, status text, address, delivery
 * types, hours and menu, and passes button clicks on to an external listener. The Moxy view state
 * calls the show and hide methods. showRestaurantDetails stores the restaurant in the presenter,
 * and onClick later reads it back to confirm that restaurant. showStatus separately switches which
 * action button is shown and whether the content block is visible. The binding and adapter exist
 * only once the view has been created.
 */
package com.pelraro.feat.ui.restaurantdetails

import android.os.Bundle
import android.view.View
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentRestaurantDetailsBinding
import details.Dish
import details.MenuAdapter
import details.RestaurantDetailsListener
import details.RestaurantDetailsView
import app.catalog.model.FulfillmentType
import app.catalog.model.RestaurantDetails
import app.catalog.model.Visibility
import app.catalog.model.Weight
import model.format3
import moxy.ktx.moxyPresenter

class RestaurantDetailsFragment : BaseMvpFragment(R.layout.fragment_restaurant_details),
    RestaurantDetailsView, View.OnClickListener {

    /**
     * Because this is a getter, it reads screenName on each call, so declaring screenName after it
     * causes no initialization-order problem.
     */
    override val fragmentTag: String get() = screenName

    private val screenName: String = "RestaurantDetailsFragment"

    val binding by viewBinding(FragmentRestaurantDetailsBinding::bind)

    private val presenter by moxyPresenter { RestaurantDetailsPresenter() }

    /**
     * This is assigned from outside the fragment. While it is null, every click is silently
     * dropped.
     */
    var listener: RestaurantDetailsListener? = null

    /**
     * It is created in onViewCreated. Calling showMenu before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MenuAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MenuAdapter()

        val b = binding

        b.rvRestaurantDetailsMenu.adapter = adapter

        b.btnRestaurantDetailsOk.setOnClickListener(this)
        b.btnRestaurantDetailsSecondary.setOnClickListener(this)
        b.ivRestaurantDetailsClose.setOnClickListener(this)

        b.btnRestaurantDetailsChooseAnotherRestaurant.setOnClickListener(this)
        // This button starts hidden. Only showStatus reveals it, for ONLY_OFFLINE and
        // AWAITING_OPEN.
        b.btnRestaurantDetailsChooseAnotherRestaurant.visibility = View.GONE
    }

    override fun showTitle(weight: Weight?) {
        // A null weight sets the text to null, which clears the title.
        binding.tvRestaurantDetailsTitle.text = weight?.format3(this.requireContext())
    }

    override fun showRestaurantDetails(restaurant: RestaurantDetails?) {
        // The restaurant the Ok button confirms (nothing else set the presenter's restaurant)
        presenter.restaurant = restaurant
        val b = binding

        b.tvRestaurantDetailsName.text = restaurant?.name

        val status = restaurant?.extraStatus

        val daySchedule = restaurant?.schedule

        // Установка статуса работы
        val operatingHoursTextView = b.tvRestaurantDetailsStatus

        // A null restaurant gives a null status and falls into the else branch, whose let is
        // skipped, so the status text keeps its previous value.
        when (status) {
            Visibility.OPEN -> {
                // Установка часов работы
                operatingHoursTextView.text = daySchedule?.formatHours()
                // A null schedule makes the comparison false, so the text view is disabled.
                operatingHoursTextView.isEnabled = daySchedule?.isOpenNow() == true
            }

            Visibility.ONLY_OFFLINE -> {
                operatingHoursTextView.text = getString(R.string.restaurant_status_only_offline)
                operatingHoursTextView.isEnabled = false
            }

            Visibility.AWAITING_OPEN -> {
                operatingHoursTextView.text = getString(R.string.restaurant_status_pending_opening)
                operatingHoursTextView.isEnabled = false
            }


            else -> {
                // A non-null restaurant whose status is neither listed value is treated like OPEN
                // and shows its hours.
                restaurant?.let {
                    operatingHoursTextView.text = daySchedule?.formatHours()
                    operatingHoursTextView.isEnabled = daySchedule?.isOpenNow() == true
                }
            }
        }

        //Установка адреса ресторана
        b.tvRestaurantDetailsAddress.text = restaurant?.address?.title

        val deliveries = restaurant?.availableDeliveryTypes

        // A null or empty list hides the whole delivery-type row. Otherwise each entry is shown
        // only if the list contains that type.
        if (deliveries.isNullOrEmpty()) {
            b.llRestaurantDetailsDeliveryTypes.visibility = View.GONE
        } else {
            b.tvRestaurantDetailsDeliveryTypeInPlace.visibility = if (deliveries.contains(FulfillmentType.IN_PLACE)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            b.tvRestaurantDetailsDeliveryTypeGoToPlace.visibility = if (deliveries.contains(FulfillmentType.GO_TO_PLACE)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // For example, if openAt and closeAt print as 10:00 and 22:00, the result is
        // "10:00-22:00". If either one is null, the result is an empty string.
        val workingTime: String =
            if (daySchedule?.openAt == null || daySchedule?.closeAt == null) ""
            else "${daySchedule?.openAt}-${daySchedule?.closeAt}"

        b.tvRestaurantDetailsScheduleRestaurant.text = workingTime
        b.tvRestaurantDetailsScheduleOrder.text = workingTime

        binding.clRestaurantDetailsInfo.visibility = View.VISIBLE
        binding.llRestaurantDetailsWarning.visibility = View.GONE
    }

    override fun showMenu(list: List<Dish>) {
        binding.rvRestaurantDetailsMenu.visibility = View.VISIBLE
        this.adapter.submitList(list)
    }

    override fun hideMenu() {
        binding.rvRestaurantDetailsMenu.visibility = View.GONE
    }

    /**
     * A single visibility value is applied to the menu, both schedule fields, the four labels and
     * the divider. Passing true gives GONE.
     */
    private fun setContentHidden(isHidden: Boolean) {
        val b = binding

        val visibility = if (isHidden) View.GONE else View.VISIBLE

        b.rvRestaurantDetailsMenu.visibility = visibility

        b.tvRestaurantDetailsScheduleRestaurant.visibility = visibility
        b.tvRestaurantDetailsScheduleOrder.visibility = visibility

        b.tvRestaurantDetails1.visibility = visibility
        b.tvRestaurantDetails2.visibility = visibility
        b.tvRestaurantDetails3.visibility = visibility
        b.tvRestaurantDetails4.visibility = visibility

        b.vMenuDivider.visibility = visibility
    }

    override fun showStatus(status: Visibility?) {
        val b = binding

        // Passing setContentHidden(false) also makes the menu visible again, so this call can
        // override an earlier hideMenu.
        when (status) {
            Visibility.OPEN -> {
                b.btnRestaurantDetailsChooseAnotherRestaurant.visibility = View.GONE
                b.btnRestaurantDetailsOk.visibility = View.VISIBLE
                setContentHidden(false)
            }

            Visibility.ONLY_OFFLINE -> {
                b.btnRestaurantDetailsOk.visibility = View.GONE
                b.btnRestaurantDetailsChooseAnotherRestaurant.visibility = View.VISIBLE
                setContentHidden(false)
            }

            Visibility.AWAITING_OPEN -> {
                // AWAITING_OPEN is the only status that also hides the content. ONLY_OFFLINE swaps
                // the buttons but keeps the content shown.
                b.btnRestaurantDetailsOk.visibility = View.GONE
                b.btnRestaurantDetailsChooseAnotherRestaurant.visibility = View.VISIBLE
                setContentHidden(true)
            }

            else -> {
                b.btnRestaurantDetailsChooseAnotherRestaurant.visibility = View.GONE
                b.btnRestaurantDetailsOk.visibility = View.VISIBLE
                setContentHidden(false)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_restaurant_details_ok -> {
                // Until showRestaurantDetails has stored a non-null restaurant, pressing Ok does
                // nothing.
                presenter.restaurant?.let { listener?.onRestaurantConfirmed(it) }
            }

            // The choose-another button, the secondary button and the close icon all trigger the
            // same callback.
            R.id.btn_restaurant_details_choose_another_restaurant, R.id.btn_restaurant_details_secondary,
            R.id.iv_restaurant_details_close -> {
                listener?.onChooseAnotherRestaurant()
            }
        }
    }
}
