/*
 * Models the atom tree of an MP4-style container. Every Atom carries a four-byte type packed into
 * an int. ContainerAtom holds the position where it ends and keeps its children in two lists,
 * leaves and nested containers. LeafAtom wraps its payload in a ByteParser. The find methods look
 * at one level of children and return the first match by type. typeToString renders a packed type
 * as four characters, and a container's toString calls the children's toString through
 * Arrays.toString.
 */
package container.mp4;

import java.util.ArrayList;
import java.util.Arrays;

import util.ByteParser;

public abstract class Atom
{
    public final int type;

    public static final class ContainerAtom
    extends Atom
    {
        public final long endPosition;
        /**
         * These are raw lists, and findLeaf casts each element to LeafAtom, so adding anything
         * else makes a later lookup throw ClassCastException; containerChildren has the same rule
         * for ContainerAtom.
         */
        public final ArrayList leafChildren;
        public final ArrayList containerChildren;

        public ContainerAtom(int type, long endPosition)
        {
            super(type);
            this.endPosition = endPosition;
            this.leafChildren = new ArrayList();
            this.containerChildren = new ArrayList();
        }

        /**
         * Scans the direct children in insertion order and returns the first container with this
         * type, or null; grandchildren are never searched.
         */
        public final ContainerAtom findContainer(int atomType)
        {
            ArrayList arrayList = this.containerChildren;
            int size = arrayList.size();
            for (int i = 0; i < size; i++)
            {
                ContainerAtom atom = (ContainerAtom)arrayList.get(i);
                if (atom.type == atomType)
                {
                    return atom;
                }
            }
            return null;
        }

        public final LeafAtom findLeaf(int atomType)
        {
            ArrayList arrayList = this.leafChildren;
            int size = arrayList.size();
            for (int i = 0; i < size; i++)
            {
                LeafAtom atom = (LeafAtom)arrayList.get(i);
                if (atom.type == atomType)
                {
                    return atom;
                }
            }
            return null;
        }

        @Override
        public final String toString()
        {
            return Atom.typeToString(this.type) + " leaves: " + Arrays.toString(this.leafChildren.toArray()) + " containers: " + Arrays.toString(this.containerChildren.toArray());
        }
    }

    public static final class LeafAtom
    extends Atom
    {
        public final ByteParser data;

        public LeafAtom(int type, ByteParser data)
        {
            super(type);
            this.data = data;
        }
    }

    public Atom(int type)
    {
        this.type = type;
    }

    /**
     * The shift is arithmetic, but the mask keeps the result in 0 to 255 even for negative types;
     * for example, 0x80000001 gives 128.
     */
    public static int highByte(int value)
    {
        return value >> 24 & 0xFF;
    }

    // Spells the four bytes of the type as characters, most significant first.
    public static String typeToString(int type)
    {
        char first = (char)(type >> 24 & 0xFF);
        char second = (char)(type >> 16 & 0xFF);
        char third = (char)(type >> 8 & 0xFF);
        char fourth = (char)(type & 0xFF);
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return Atom.typeToString(this.type);
    }
}
