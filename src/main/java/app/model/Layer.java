/*
 * Models an image layer as a value built from an action and a source. ImageLayer, the two Action
 * kinds and UrlSource each compare, hash and print by their fields, so objects with equal field
 * values are equal. One action kind carries only a payload; the other carries a url and a payload.
 * ImageLayer's constructor takes only a UrlSource, although its field is typed as the wider
 * Source.
 */
package app.model;

import H.u1_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Layer {

    public static final class ImageLayer extends Layer {
        /**
         * equals compares this with Intrinsics.areEqual, which treats two nulls as equal.
         * hashCode, however, calls hashCode on it directly, so it must be non-null before hashing.
         */
        public final Action action;
        public final Source source;

        public ImageLayer(Action action, Source.UrlSource source) {
            this.action = action;
            this.source = source;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageLayer)) {
                return false;
            }
            ImageLayer imageLayer = (ImageLayer) obj;
            if (!Intrinsics.areEqual(this.action, imageLayer.action)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, imageLayer.source)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = this.action.hashCode() * 31;
            return this.source.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "ImageLayer(action=" + this.action + ", source=" + this.source + ")";
        }

        /**
         * Adds no members of its own. Each subclass's equals tests for its own final class, so a
         * PushPermissionAction never equals a RedirectUrlAction, even with the same payload.
         */
        public abstract static class Action {

            public static final class PushPermissionAction extends Action {
                public final String payload;

                public PushPermissionAction(String payload) {
                    this.payload = payload;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof PushPermissionAction)) {
                        return false;
                    }
                    PushPermissionAction pushPermissionAction = (PushPermissionAction) obj;
                    if (!Intrinsics.areEqual(this.payload, pushPermissionAction.payload)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.payload.hashCode();
                }

                @Override
                public final String toString() {
                    return u1_2.q(new StringBuilder("PushPermissionAction(payload="), this.payload, ')');
                }
            }

            public static final class RedirectUrlAction extends Action {
                public final String url;
                public final String payload;

                public RedirectUrlAction(String url, String payload) {
                    this.url = url;
                    this.payload = payload;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof RedirectUrlAction)) {
                        return false;
                    }
                    RedirectUrlAction redirectUrlAction = (RedirectUrlAction) obj;
                    if (!Intrinsics.areEqual(this.url, redirectUrlAction.url)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.payload, redirectUrlAction.payload)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    int i = this.url.hashCode() * 31;
                    return this.payload.hashCode() + i;
                }

                @Override
                public final String toString() {
                    StringBuilder sb = new StringBuilder("RedirectUrlAction(url=");
                    sb.append(this.url);
                    sb.append(", payload=");
                    return u1_2.q(sb, this.payload, ')');
                }
            }
        }

        public abstract static class Source {

            public static final class UrlSource extends Source {
                public final String url;

                public UrlSource(String url) {
                    this.url = url;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof UrlSource)) {
                        return false;
                    }
                    UrlSource urlSource = (UrlSource) obj;
                    if (!Intrinsics.areEqual(this.url, urlSource.url)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.url.hashCode();
                }

                @Override
                public final String toString() {
                    return u1_2.q(new StringBuilder("UrlSource(url="), this.url, ')');
                }
            }
        }
    }
}
