/*
 * Update lambda that keeps the order map's markers in step with one captured
 * OrderDetailsCourierState. When the courier info update has failed, the map is reduced to a user
 * marker at the delivery address. Otherwise the user, courier and restaurant markers are made to
 * exist and are placed at the order, courier and restaurant locations. Markers are looked up on
 * the FeatureMap by fixed ids, while the fragment's userMarker, courierMarker and restaurantMarker
 * fields hold the instances that later calls move or remove, so the map and the fields have to
 * agree.
 */
package app.orderreview;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import app.catalog.model.Address;
import app.catalog.model.GeoPoint;
import app.catalog.model.Order;
import maps.FeatureMap;
import feature.yandexmap.YandexMap.PlacemarkMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The state comes in through the constructor, so each instance acts on one snapshot; a newer state
 * needs a new instance.
 */
public final class MarkerUpdater extends Lambda implements Function1 {
    public final OrderReviewFragment fragment;
    /**
     * Snapshot read on every invoke; its location fields may be null and are replaced by (0, 0)
     * before use.
     */
    public final OrderDetailsCourierState markerState;

    public MarkerUpdater(OrderReviewFragment orderDetailsFragment, OrderDetailsCourierState markerState) {
        super(1);
        this.fragment = orderDetailsFragment;
        this.markerState = markerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The FrameLayout argument is only null-checked; all map work goes through the fragment's
        // featMap.
        Intrinsics.checkNotNullParameter((FrameLayout) obj, "it");
        OrderDetailsCourierState markerState = this.markerState;
        // orderLocation is read up front but is used only on the success path.
        GeoPoint orderLocation = markerState.orderLocation;
        boolean isCourierInfoUpdateFailed = markerState.isCourierInfoUpdateFailed;
        OrderReviewFragment fragment = this.fragment;
        // A failed courier update shows only the delivery address; the order, courier and
        // restaurant locations in the state are then ignored.
        if (isCourierInfoUpdateFailed) {
            FeatureMap featMap = fragment.featMap;
            // Apart from the courier and restaurant markers removed below, a null fragment field
            // throws UninitializedPropertyAccessException instead of skipping the step.
            if (featMap != null) {
                // Only the user marker is shown: it is created when no marker exists yet, otherwise the other markers are removed.
                boolean noMarkers = false;
                // Example: if only a leftover courier marker is on the map, noMarkers stays false,
                // so no user marker is created and the removal path runs instead.
                if (featMap.findMarker("user_marker_id") == null) {
                    FeatureMap featMap2 = fragment.featMap;
                    if (featMap2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featMap");
                        throw null;
                    } else if (featMap2.findMarker("courier_marker_id") == null) {
                        FeatureMap featMap3 = fragment.featMap;
                        if (featMap3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featMap");
                            throw null;
                        } else if (featMap3.findMarker("restaurant_marker_id") == null) {
                            noMarkers = true;
                        }
                    }
                }
                if (noMarkers) {
                    // featMap is read again from the fragment at each step instead of reusing the
                    // checked local, and each read repeats the uninitialized check.
                    FeatureMap featMap4 = fragment.featMap;
                    if (featMap4 != null) {
                        // The new marker is stored in the fragment first, because the placement
                        // step below reads it back from fragment.userMarker.
                        FeatureMap.Marker createdUserMarker = featMap4.createMarker("user_marker_id");
                        fragment.userMarker = createdUserMarker;
                        Bitmap userMarkerBitmap = fragment.userMarkerBitmap;
                        if (userMarkerBitmap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userMarkerBitmap");
                            throw null;
                        }
                        // userMarkerBitmap must be loaded before the first update; otherwise the
                        // call stops with an exception after the marker is created but before it
                        // is added to the map.
                        createdUserMarker.setIcon(userMarkerBitmap);
                        createdUserMarker.setScale(1.0f);
                        FeatureMap featMap5 = fragment.featMap;
                        if (featMap5 != null) {
                            FeatureMap.Marker userMarker = fragment.userMarker;
                            if (userMarker != null) {
                                featMap5.addMarker(userMarker);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("userMarker");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("featMap");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featMap");
                        throw null;
                    }
                } else {
                    // The removal path keeps whatever user marker is already on the map; the
                    // courier and restaurant markers are removed only when their fields are set,
                    // and the fields keep their references afterwards.
                    FeatureMap.Marker courierMarker = fragment.courierMarker;
                    if (courierMarker == null) {
                    } else courierMarker.remove();
                    FeatureMap.Marker restaurantMarker = fragment.restaurantMarker;
                    if (restaurantMarker == null) {
                    } else restaurantMarker.remove();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("featMap");
                throw null;
            }
            Order.OrderDelivery receiptInformation = markerState.receiptInformation;
            Address address;
            GeoPoint userLocation;
            // Falls back to (0, 0) when the receipt, its address or the address location is
            // missing; for example, a null receiptInformation still moves the camera and the user
            // marker to (0, 0).
            if (receiptInformation == null || (address = receiptInformation.address) == null || (userLocation = address.location) == null) {
                userLocation = new GeoPoint(0.0d, 0.0d);
            }
            FeatureMap featMap6 = fragment.featMap;
            if (featMap6 != null) {
                featMap6.moveCamera(userLocation, true);
                // Requires fragment.userMarker to be set. If the map already had a courier or
                // restaurant marker but this fragment never stored a user marker, this lookup
                // throws.
                FeatureMap.Marker userMarker2 = fragment.userMarker;
                if (userMarker2 != null) {
                    userMarker2.setLocation(userLocation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userMarker");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("featMap");
                throw null;
            }
        } else {
            FeatureMap featMap7 = fragment.featMap;
            if (featMap7 != null) {
                // The markers are only created when neither the courier nor the restaurant marker
                // exists yet; a user marker left on the map is replaced.
                boolean noMarkers = false;
                // Example: with the courier marker present and the restaurant marker absent,
                // noMarkers stays false, so nothing is created and the existing fragment fields
                // are moved as they are.
                if (featMap7.findMarker("user_marker_id") == null || featMap7.findMarker("courier_marker_id") == null) {
                    FeatureMap featMap8 = fragment.featMap;
                    if (featMap8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featMap");
                        throw null;
                    } else if (featMap8.findMarker("courier_marker_id") == null) {
                        FeatureMap featMap9 = fragment.featMap;
                        if (featMap9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featMap");
                            throw null;
                        } else if (featMap9.findMarker("restaurant_marker_id") == null) {
                            noMarkers = true;
                        }
                    }
                }
                if (noMarkers) {
                    FeatureMap featMap10 = fragment.featMap;
                    if (featMap10 != null) {
                        FeatureMap.Marker staleUserMarker = fragment.userMarker;
                        // The old instance is removed only when the fragment holds one and the map
                        // still finds the id; a held instance that the map no longer finds is
                        // simply replaced in the field.
                        if (staleUserMarker != null && featMap10.findMarker("user_marker_id") != null) staleUserMarker.remove();
                        // All three markers are created before any icon is set, so a missing
                        // bitmap below leaves created markers that were never passed to addMarker.
                        fragment.userMarker = featMap10.createMarker("user_marker_id");
                        FeatureMap featMap11 = fragment.featMap;
                        if (featMap11 != null) {
                            // Each createMarker result goes straight into its fragment field, so
                            // the null checks and placement below read the same instances.
                            fragment.courierMarker = featMap11.createMarker("courier_marker_id");
                            FeatureMap featMap12 = fragment.featMap;
                            if (featMap12 != null) {
                                fragment.restaurantMarker = featMap12.createMarker("restaurant_marker_id");
                                FeatureMap.Marker userMarker = fragment.userMarker;
                                if (userMarker == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userMarker");
                                    throw null;
                                }
                                Bitmap userMarkerBitmap = fragment.userMarkerBitmap;
                                if (userMarkerBitmap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userMarkerBitmap");
                                    throw null;
                                }
                                // Each marker gets its own fragment bitmap and scale 1.0.
                                // courierBitmap and restaurantBitmap are needed only on this path,
                                // and the user bitmap on both paths.
                                userMarker.setIcon(userMarkerBitmap);
                                userMarker.setScale(1.0f);
                                FeatureMap.Marker courierMarker = fragment.courierMarker;
                                if (courierMarker == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("courierMarker");
                                    throw null;
                                }
                                Bitmap courierBitmap = fragment.courierBitmap;
                                if (courierBitmap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("courierBitmap");
                                    throw null;
                                }
                                courierMarker.setIcon(courierBitmap);
                                courierMarker.setScale(1.0f);
                                FeatureMap.Marker restaurantMarker = fragment.restaurantMarker;
                                if (restaurantMarker == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("restaurantMarker");
                                    throw null;
                                }
                                Bitmap restaurantBitmap = fragment.restaurantBitmap;
                                if (restaurantBitmap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("restaurantBitmap");
                                    throw null;
                                }
                                restaurantMarker.setIcon(restaurantBitmap);
                                restaurantMarker.setScale(1.0f);
                                FeatureMap featMap13 = fragment.featMap;
                                if (featMap13 != null) {
                                    FeatureMap.Marker courierMarker2 = fragment.courierMarker;
                                    if (courierMarker2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("courierMarker");
                                        throw null;
                                    }
                                    featMap13.addMarker(courierMarker2);
                                    FeatureMap.Marker userMarker2 = fragment.userMarker;
                                    if (userMarker2 != null) {
                                        featMap13.addMarker(userMarker2);
                                        FeatureMap.Marker restaurantMarker2 = fragment.restaurantMarker;
                                        if (restaurantMarker2 != null) {
                                            featMap13.addMarker(restaurantMarker2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("restaurantMarker");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("userMarker");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("featMap");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("featMap");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("featMap");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featMap");
                        throw null;
                    }
                }
                // Missing locations fall back to (0, 0), so every marker gets a location even
                // before the state has data.
                if (orderLocation == null) {
                    orderLocation = new GeoPoint(0.0d, 0.0d);
                }
                GeoPoint restaurantLocation = markerState.restaurantLocation;
                if (restaurantLocation == null) {
                    restaurantLocation = new GeoPoint(0.0d, 0.0d);
                }
                GeoPoint courierLocation = markerState.courierLocation;
                if (courierLocation == null) {
                    courierLocation = new GeoPoint(0.0d, 0.0d);
                }
                // Zooms only when both courier coordinates are non-zero. The (0, 0) fallback is
                // skipped, and so is a point such as (12.5, 0.0), because its longitude is zero.
                if (courierLocation.latitude != 0.0d && courierLocation.longitude != 0.0d) {
                    FeatureMap featMap14 = fragment.featMap;
                    if (featMap14 != null) {
                        featMap14.zoomToLocation(courierLocation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featMap");
                        throw null;
                    }
                }
                // These setLocation calls run on every update, whether or not markers were just
                // created, so all three fragment fields must be set by this or an earlier
                // creation.
                FeatureMap.Marker userMarker3 = fragment.userMarker;
                if (userMarker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userMarker");
                    throw null;
                }
                // The user marker goes to the order location here, while the failed path uses the
                // receipt address location instead.
                userMarker3.setLocation(orderLocation);
                FeatureMap.Marker courierMarker3 = fragment.courierMarker;
                if (courierMarker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courierMarker");
                    throw null;
                }
                courierMarker3.setLocation(courierLocation);
                FeatureMap.Marker restaurantMarker3 = fragment.restaurantMarker;
                if (restaurantMarker3 != null) {
                    restaurantMarker3.setLocation(restaurantLocation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("restaurantMarker");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("featMap");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
