/*
 * Routes a click to one of six actions chosen by kind, and each action casts target to the type it
 * needs. If target has the wrong type for its kind, the click fails with ClassCastException, so
 * kind and target must be chosen together.
 */
package ui.selector;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerHolder;
import app.restaurants.RestaurantsListener;

import com.pelraro.feat.ui.restaurants.RestaurantsFragment;

import profile.ProfileFragment;

import ru.livetex.sdkui.chat.image.ImageActivity;

public final class DispatchClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 4 select a case. Any other value falls through to the RestaurantsFragment
     * branch.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0: {
                KProperty[] properties = SelectorSelectionFragment.delegatedProperties;
                BottomSheetDialogFragment dialogFragment = (SelectorSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                KProperty[] properties = ProfileFragment.delegates;
                // Here target is the callback itself, and the click just runs it.
                Function0 onClickAction = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onClickAction, "$onClickAction");
                onClickAction.invoke();
                return;
            }
            case 2: {
                StyledPlayerControlView.f_2 holder = (StyledPlayerControlView.f_2) this.target;
                RecyclerView.f_2 ownerAdapter = holder.s;
                // Position stays -1 unless all of these hold: s is non-null, r is non-null and has
                // an adapter, the value from H is not -1, and s is that same adapter. If any check
                // fails, the click goes to the dismiss branch below.
                int position = -1;
                if (ownerAdapter != null)
                {
                    RecyclerView recyclerView = holder.r;
                    if (recyclerView != null)
                    {
                        RecyclerView.f_2 adapter = recyclerView.getAdapter();
                        if (adapter != null)
                        {
                            position = holder.r.H(holder);
                            if (position != -1 && holder.s != adapter)
                            {
                                position = -1;
                            }
                        }
                    }
                }
                StyledPlayerControlView controlView = holder.this$0;
                View anchor = controlView.z;
                // Position 0 shows g and position 1 shows i, both anchored at z. Position -1 or
                // any other value dismisses k instead.
                if (position == 0)
                {
                    // getClass() throws NullPointerException here if z is null, before f is
                    // called.
                    anchor.getClass();
                    controlView.f(controlView.g, anchor);
                } else
                {
                    if (position == 1)
                    {
                        anchor.getClass();
                        controlView.f(controlView.i, anchor);
                    } else
                    {
                        controlView.k.dismiss();
                    }
                }
                return;
            }
            case 3: {
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                // The reset happens on every click, including clicks on views whose id starts no
                // animation afterwards.
                playerHolder.resetAnimations();
                int id = view.getId();
                // Only these two view ids start an animation: the first starts primaryAnimation
                // and the second starts secondaryAnimation.
                if (id == 2131362135)
                {
                    playerHolder.primaryAnimation.start();
                    return;
                }
                if (id == 2131362134)
                {
                    playerHolder.secondaryAnimation.start();
                    return;
                }
                return;
            }
            case 4: {
                int unused = ImageActivity.d;
                ((ImageActivity) this.target).finish();
                return;
            }
            default: {
                KProperty[] properties = RestaurantsFragment.propertyDelegates;
                RestaurantsFragment restaurantsFragment = (RestaurantsFragment) this.target;
                Intrinsics.checkNotNullParameter(restaurantsFragment, "this$0");
                // A null externalListener makes this click a no-op.
                RestaurantsListener restaurantsListener = restaurantsFragment.externalListener;
                if (restaurantsListener != null)
                {
                    restaurantsListener.onButtonClicked();
                    return;
                }
                return;
            }
        }
    }
}
