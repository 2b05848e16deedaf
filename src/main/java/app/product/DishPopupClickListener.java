/*
 * Click handler whose mode is picked by type. With 0, data is cast to ProductDetailsFragment and
 * map to Recipe, and a popup of the recipe's nutritionFacts values appears under the clicked view.
 * Any other value casts data to ValueConsumer and map to ValueHolder and passes the held value on.
 * The fragment's popupWindow field is shared state: it is built on the first successful click and
 * reused after that.
 */
package app.product;

import app.catalog.model.CoordinateBounds;
import app.catalog.model.Recipe;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import callback.ValueConsumer;
import holder.ValueHolder;

/**
 * Слушатель кликов: показывает попап с данными блюда либо передаёт значение обработчику
 */
public final class DishPopupClickListener implements View.OnClickListener {

    //<editor-fold desc="data">

    public final Object data;

    /**
     * Picks the branch in onClick and also decides how data and map are cast; a mismatched pair
     * fails with a ClassCastException.
     */
    public final int type;

    public final Object map;

    //</editor-fold>


    //<editor-fold desc="constructors">

    public DishPopupClickListener(Object data, int type, Object map) {
        this.type = type;
        this.data = data;
        this.map = map;
    }

    //</editor-fold>


    //<editor-fold desc="click listener">

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ProductDetailsFragment self = (ProductDetailsFragment) data;
                final Recipe recipe = (Recipe) map;
                // попап создаётся один раз и затем переиспользуется
                if (self.popupWindow == null) {
                    final View root = self.requireView();
                    // If the root view is not a ViewGroup, no popup is built and popupWindow stays
                    // null, so the next click tries again.
                    final ViewGroup group = root instanceof ViewGroup ? (ViewGroup) root : null;
                    PopupWindow window = null;
                    if (group != null) {
                        window = new PopupWindow(self.requireContext());
                        final View content = self.getLayoutInflater().inflate(2131558536, group, false);
                        // The background is a color drawable of 0, which is fully transparent.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setContentView(content);
                        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        // With touchable, outside-touchable and focusable all set, the user can
                        // interact with the popup and dismiss it by touching outside.
                        window.setTouchable(true);
                        window.setOutsideTouchable(true);
                        window.setFocusable(true);
                    }
                    self.popupWindow = window;
                }
                final PopupWindow popup = self.popupWindow;
                if (popup != null) {
                    // The four text fields are refilled on every click, so a reused popup always
                    // shows the current recipe's minLat, minLng, maxLat and maxLng. The last one
                    // passes a different second format argument from the first three.
                    final CoordinateBounds bounds = recipe.nutritionFacts;
                    ((TextView) popup.getContentView().findViewById(2131362949))
                            .setText(self.getString(2131951907, String.valueOf(bounds.minLat), self.getString(2131951832)));
                    ((TextView) popup.getContentView().findViewById(2131362948))
                            .setText(self.getString(2131951907, String.valueOf(bounds.minLng), self.getString(2131951832)));
                    ((TextView) popup.getContentView().findViewById(2131362947))
                            .setText(self.getString(2131951907, String.valueOf(bounds.maxLat), self.getString(2131951832)));
                    ((TextView) popup.getContentView().findViewById(2131362946))
                            .setText(self.getString(2131951907, String.valueOf(bounds.maxLng), self.getString(2131951801)));
                    // попап показывается сразу под нажатым элементом
                    final int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // y is the view's screen top plus its measured height, so the popup's top edge
                    // sits at the view's bottom. A view at screen y 400 that is 120 px tall gives
                    // y 520; x 0 with START gravity pins the popup to the start edge.
                    popup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, view.getMeasuredHeight() + location[1]);
                }
                break;
            }

            default: {
                final ValueConsumer onClick = (ValueConsumer) data;
                final ValueHolder value = (ValueHolder) map;
                // Any exception from the consumer is printed and swallowed, so a failing handler
                // does not escape the click.
                try {
                    onClick.accept(value.value);
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;
            }
        }
    }

    //</editor-fold>
}
