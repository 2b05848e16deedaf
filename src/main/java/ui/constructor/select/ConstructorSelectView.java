/*
 * Declares the selection screen contract: replacing pages with a validity flag and page info,
 * toggling the button, jumping to a page, and showing constructor info.
 */
package ui.constructor.select;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.MenuItem;
import app.ui.base.TaskView;

import java.util.List;

public interface ConstructorSelectView extends TaskView {

    void updatePages(List<ConstructorSelectVPItem> pages, boolean isValid, CurrencyAccount pageInfo);

    void setBtnIsEnabled(boolean enabled, boolean valid);

    void setPageForReselect(int page, boolean smooth);

    void updateConstructorInfo(MenuItem contructorInfo);

}
