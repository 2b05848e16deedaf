/*
 * Dispatches a click to one of five screen actions chosen by kind, and each action casts target to
 * the fragment or activity it expects. Cases 0 and 3 follow the same pattern: report the current
 * choice to an optional listener, then dismiss the dialog whether or not a listener was set. The
 * default branch posts a delayed task on the chat screen and passes an observer into a chain built
 * from the chat model.
 */
package ui.selector;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.bonuses.BonusSelectorFragment;
import app.core.MultiTaskHandler;
import app.dispatch.DispatchRunnable;
import app.orders.ui.OrdersHistoryFragment;
import app.paycard.PayByCardFragment;
import app.payment.SubscribeTransactionsUpdateUseCase;
import app.selection2.SelectedSelectorGroup;
import app.ui.base.BaseMvpFragment;

import com.pelraro.feat.ui.modifier.selector.SelectorSelectionPresenter;
import com.pelraro.feat.ui.paycard.PayByCardPresenter;

import ru.livetex.sdkui.chat.ChatActivity;
import ru.livetex.sdkui.chat.s_2;
import ru.livetex.sdkui.chat.u_2;

public final class MultiClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 3 select a case. Any other value goes to the ChatActivity branch.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target)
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
                SelectorSelectionFragment fragment = (SelectorSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectorSelectionPresenter presenterSelector = fragment.getSelectorPresenter();
                // The presenter's selection is mapped before the dismissal, so the listener
                // receives the state as it is at click time.
                SelectedSelectorGroup selectedSelectorGroup = presenterSelector.selectorMapper.mapFromEntity(presenterSelector.selection);
                SelectorSelectionFragment.GroupListener groupListener = fragment.groupListener;
                if (groupListener != null)
                {
                    groupListener.onSelectorGroupChosen(selectedSelectorGroup);
                }
                // This runs whether or not a listener exists, so the dialog closes on every click
                // of this kind.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                KProperty[] properties = OrdersHistoryFragment.delegatedProperties;
                BaseMvpFragment ordersHistoryFragment = (OrdersHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(ordersHistoryFragment, "this$0");
                ordersHistoryFragment.handleBack();
                return;
            }
            case 2: {
                KProperty[] properties = PayByCardFragment.delegatedProperties;
                PayByCardFragment payByCardFragment = (PayByCardFragment) this.target;
                Intrinsics.checkNotNullParameter(payByCardFragment, "this$0");
                KProperty[] presenterProperties = PayByCardFragment.delegatedProperties;
                // The presenter is read through the fragment's property delegate, using the first
                // delegated property.
                PayByCardPresenter payByCardPresenter = (PayByCardPresenter) payByCardFragment.presenterDelegate.getValue(payByCardFragment, presenterProperties[0]);
                SubscribeTransactionsUpdateUseCase useCase = payByCardPresenter.subscribeTransactionsUseCase;
                // A null use case leads to the UninitializedPropertyAccessException below, and
                // nothing is passed to the subscriber.
                if (useCase != null)
                {
                    String orderId = payByCardPresenter.subscriptionId;

                    // Throws if subscriptionId is null, before the id and the presenter are passed
                    // to transactionsSubscriber.
                    Intrinsics.checkNotNullParameter(orderId, "orderId");
                    useCase.transactionsSubscriber.a(orderId, payByCardPresenter);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("subscribeTransactionsUpdateUseCase");
                // Unreachable, because the call above always throws.
                throw null;
            }
            case 3: {
                KProperty[] properties = BonusSelectorFragment.delegatedProperties;
                BonusSelectorFragment bonusSelectorFragment = (BonusSelectorFragment) this.target;
                Intrinsics.checkNotNullParameter(bonusSelectorFragment, "this$0");
                BonusSelectorFragment.BonusListener bonusListener = bonusSelectorFragment.listener;
                if (bonusListener != null)
                {
                    // Sends the presenter's selectedBonus as it stands when the click happens.
                    bonusListener.onBonusChanged(bonusSelectorFragment.getBonusPresenter().selectedBonus);
                }
                bonusSelectorFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                // Posts DispatchRunnable kind 7 on r to run 250 ms after the click. This is
                // separate from the chain built below.
                chatActivity.r.postDelayed(new DispatchRunnable(7, chatActivity), 250L);
                u_2 chatModel = chatActivity.d;
                // True only for one view id. This lets the same listener serve two views and tell
                // them apart through the flag.
                boolean viewMatches = view.getId() == 2131362171;
                chatModel.getClass();
                s_2 action = new s_2(chatModel, viewMatches);
                Fd.a_2 source = new Fd.a_2(action);
                wd.e_2 scheduler = Nd.a_2.b;
                A8.l_2.L(scheduler, "scheduler is null");
                Fd.c_2 scheduledSource = new Fd.c_2(source, scheduler);
                // The source is wrapped twice with the same scheduler Nd.a_2.b, first in Fd.c_2
                // and then in Fd.b_2.
                Ab.f_2 observedSource = new Fd.b_2(scheduledSource, scheduler);
                Cd.a_2.a_3 consumer = Cd.a_2.b;
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(19);
                Ed.c_2 observer = new Ed.c_2(multiTaskHandler, consumer);
                // x receives an observer built from MultiTaskHandler kind 19 and consumer
                // Cd.a_2.b. The same observer is then passed to chatModel.b.
                observedSource.x(observer);
                chatModel.b.a(observer);
                return;
            }
        }
    }
}
