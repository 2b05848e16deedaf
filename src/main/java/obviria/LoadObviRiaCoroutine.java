/*
 * A coroutine body that fills the details screen from the presenter's giftRepurchaseViewModel. It
 * sends the catalog image, name, description, points progress, product rows and catalog-button
 * visibility to the presenter's view state, in that order. create and invoke make a fresh instance
 * bound to the same presenter and run invokeSuspend at once, and the body never suspends. Any
 * exception is logged instead of thrown, and the loading indicator is switched off in every case.
 */
package obviria;

import kotlin.collections.CollectionsKt;

import app.catalog.model.BannerAction;
import logging.LoggerHolder;
import app.report.Reporter;
import com.pelraro.feat.ui.obviria.ObviRiaDetailsPresenter;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelraro.feat.ui.obviria.ObviRiaDetailsPresenter$loadObviRia$1", f = "ObviRiaDetailsPresenter.kt", l = {}, m = "invokeSuspend")
public final class LoadObviRiaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only link to the screen: every run reads both the model and the view state through this
    // presenter.
    public final ObviRiaDetailsPresenter presenter;

    public LoadObviRiaCoroutine(ObviRiaDetailsPresenter obviRiaDetailsPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = obviRiaDetailsPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadObviRiaCoroutine(this.presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadObviRiaCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object inv) {
        // Rethrows if the coroutine was resumed with a failure, before any view call is made.
        ResultKt.throwOnFailure(inv);
        try {
            ObviRiaDetailsView viewState = this.presenter.getViewState();
            BannerAction giftRepurchaseViewModel = this.presenter.giftRepurchaseViewModel;
            viewState.setCatalogImage(giftRepurchaseViewModel.image);
            this.presenter.getViewState().onShowLoadingProgress(true);
            this.presenter.getViewState().setProgramName(giftRepurchaseViewModel.name);
            this.presenter.getViewState().setProgramDescription(giftRepurchaseViewModel.description);
            this.presenter.getViewState().setupProgressBar(giftRepurchaseViewModel.receivedPoints, giftRepurchaseViewModel.requiredPoints);
            ObviRiaDetailsView listViewState = this.presenter.getViewState();
            Iterable<BannerAction.Product> products = giftRepurchaseViewModel.products;
            // One ObviRiaItem per product, kept in the products' order. An empty collection
            // gives an empty list.
            ArrayList<ObviRiaItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (BannerAction.Product product : products) {
                items.add(new ObviRiaItem(product));
            }
            listViewState.setProductList(items);
            ObviRiaDetailsView buttonViewState = this.presenter.getViewState();
            // The check is strict equality, not at-least. With required 100 and received 100 the
            // button shows; with received 120 it stays hidden; a null requiredPoints always hides
            // it.
            Integer requiredPoints = giftRepurchaseViewModel.requiredPoints;
            // The catalog button is shown once all required points are collected
            buttonViewState.onShowGoToCatalogButton(requiredPoints != null && requiredPoints.intValue() == giftRepurchaseViewModel.receivedPoints);
        } catch (Exception e) {
            e.getMessage();
            // The logger is optional. With none installed, the error is dropped, and the screen
            // keeps whatever fields were set before the failure.
            Reporter logger = LoggerHolder.logger;
            if (logger != null) {
                logger.logError("ObviRiaDetailsPresenter", e);
            }
        } finally {
            // Runs after success and failure alike, so the indicator switched on near the top
            // never stays visible.
            this.presenter.getViewState().onShowLoadingProgress(false);
        }
        return Unit.INSTANCE;
    }

}
