package app.language;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click of a language row (the compiled code built it as kind 6 of the R8-merged
 * app.ui.lambda.TaskLambda): hands the row's language code to the select action.
 */
public final class SelectOptionLambda extends Lambda implements Function0 {
    public final Function1 onSelect;
    public final LanguageOption option;

    public SelectOptionLambda(Function1 onSelect, LanguageOption option) {
        super(0);
        this.onSelect = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        return onSelect.invoke(option.countryIso);
    }
}
