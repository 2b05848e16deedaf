/*
 * Holds a catalog entry with an id, an optional image, a name and a description, and maps it to
 * and from the menu Modifier entity, where the modifier's label string becomes the image URL.
 * Value equality and hashing cover all four fields. The class is not Parcelable.
 */
package app.catalog.model;

import strings.StringBuilders;
import util.HashUtils;
import app.mapping.EntityMapper2;
import app.menu.model.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemViewModel {

    public final String id;

    public final Image image;

    public final String name;

    public final String description;

    /**
     * id, name and description must be non-null; only image may be null.
     */
    public CatalogItemViewModel(Image image, String id, String name, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.image = image;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogItemViewModel)) {
            return false;
        }
        CatalogItemViewModel catleryViewModel = (CatalogItemViewModel) other;
        if (!Intrinsics.areEqual(this.id, catleryViewModel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, catleryViewModel.image) && Intrinsics.areEqual(this.name, catleryViewModel.name) && Intrinsics.areEqual(this.description, catleryViewModel.description);
    }

    /**
     * Starts from id's hash times 31, adds the image url hash (0 when there is no image) and
     * multiplies by 31 again. It then folds in name through HashUtils.combineHash and adds
     * description's hash last, with no further multiply.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        Image image = this.image;
        return this.description.hashCode() + HashUtils.combineHash(this.name, (iHashCode + (image == null ? 0 : image.url.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is CatleryViewModel, which differs from the class name.
        StringBuilder sb = new StringBuilder("CatleryViewModel(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        return StringBuilders.finishToString(sb, this.description, ')');
    }

    /**
     * This is a raw EntityMapper2, so both methods take Object and cast it; an argument of any
     * other type throws ClassCastException before the null check runs.
     */
    public static final class CatalogItemMapper extends EntityMapper2 {
        @Override // app.mapping.EntityMapper2
        public final Object mapFromEntity(Object obj) {
            Modifier modifier = (Modifier) obj;
            Intrinsics.checkNotNullParameter(modifier, "from");
            String str = modifier.label;
            return new CatalogItemViewModel(str != null ? new Image(str) : null, modifier.id, modifier.name, modifier.description);
        }

        @Override // app.mapping.EntityMapper2
        public final Object mapToEntity(Object obj) {
            CatalogItemViewModel catleryViewModel = (CatalogItemViewModel) obj;
            Intrinsics.checkNotNullParameter(catleryViewModel, "from");
            Image image = catleryViewModel.image;
            // When there is no image, null is passed in place of the URL.
            return new Modifier(catleryViewModel.id, image != null ? image.url : null, catleryViewModel.name, catleryViewModel.description);
        }
    }
}
