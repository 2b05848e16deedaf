package shared;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import sheet.SheetHeaderContent;

/** Bridge for rememberLazyListState() under a made-up name: {@code currentSheetHeader} (the name also stands for other helpers). */
public final class AppLog {
    private AppLog() {
    }

    public static SheetHeaderContent currentSheetHeader(Composer composer) {
        return new SheetHeaderContent(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
