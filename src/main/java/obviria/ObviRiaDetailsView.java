package obviria;

import app.catalog.model.Image;
import app.ui.base.TaskView;

import java.util.ArrayList;

/**
 * Calls come through ObviRiaDetailsViewState. requiredPoints may be null, while receivedPoints
 * is always a primitive.
 */
public interface ObviRiaDetailsView extends TaskView {
    void setCatalogImage(Image image);

    void setProductList(ArrayList products);

    void setProgramDescription(String description);

    void setProgramName(String name);

    void setupProgressBar(int receivedPoints, Integer requiredPoints);

    void onShowGoToCatalogButton(boolean show);

    void onShowLoadingProgress(boolean show);
}
