// Stand-in for the LiveTex chat SDK's screen theme (resource ids of colours, icons and fonts), which no registry serves.
package ru.livetex.sdkui.chat.theme;

import java.io.Serializable;

/** Passed to ChatActivity as the EXTRA_THEME extra. Which id styles which part the caller does not say, so each set keeps its order. */
public final class ChatTheme implements Serializable {
    public final Colors colors;
    public final Icons icons;
    public final Fonts fonts;

    public ChatTheme(Colors colors, Icons icons, Fonts fonts) {
        this.colors = colors;
        this.icons = icons;
        this.fonts = fonts;
    }

    public static final class Colors implements Serializable {
        public final int[] ids;

        public Colors(int... ids) {
            this.ids = ids;
        }
    }

    public static final class Icons implements Serializable {
        public final int[] ids;

        public Icons(int... ids) {
            this.ids = ids;
        }
    }

    public static final class Fonts implements Serializable {
        public final int[] ids;

        public Fonts(int... ids) {
            this.ids = ids;
        }
    }
}
