/*
 * Wraps an XmlPullParser while a vector resource's attributes are read, gathering into config the
 * changing-configuration flags of every TypedArray it handles. getFloat and getInt return the
 * typed value only when TypedArrayUtils.hasAttribute reports the name on the parser, otherwise the
 * given default. Both, like obtainAttributes, OR the array's flags into config, so after reading,
 * config holds the union of all of them.
 */
package app.vector;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.text.ConfigFormatter;

import app.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

import java.util.Objects;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    /**
     * Bit mask that starts at 0 and only grows by OR; nothing here clears it.
     */
    public int config = 0;

    public AndroidVectorParser(XmlPullParser xmlPullParser) {
        this.parser = xmlPullParser;
    }

    public final float getFloat(TypedArray typedArray, String attrName, int index, float defaultValue) {
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            defaultValue = typedArray.getFloat(index, defaultValue);
        }
        // Flags are merged even when the default is returned, because the array was consulted
        // either way.
        addConfig(typedArray.getChangingConfigurations());
        return defaultValue;
    }

    public final int getInt(TypedArray typedArray, String attrName, int index, int defaultValue) {
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            defaultValue = typedArray.getInt(index, defaultValue);
        }
        addConfig(typedArray.getChangingConfigurations());
        return defaultValue;
    }

    public final TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        TypedArray typedArray = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, attrs);
        // The array is returned to the caller after its flags are recorded.
        addConfig(typedArray.getChangingConfigurations());
        return typedArray;
    }

    public final void addConfig(int flags) {
        // OR keeps every flag seen so far: 0x1 then 0x4 gives 0x5, and repeating a flag changes
        // nothing.
        this.config = flags | this.config;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        // Equality and hash depend on the mutable config, so an instance's hash changes as more
        // attributes are read.
        return Objects.equals(this.parser, androidVectorParser.parser) && this.config == androidVectorParser.config;
    }

    public int hashCode() {
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    public String toString() {
        return ConfigFormatter.appendAndClose(
                new StringBuilder("AndroidVectorParser(xmlParser=").append(this.parser).append(", config="),
                this.config,
                ')');
    }
}
