/*
 * Single callback taking an int named pickerId when a position is selected.
 */
package app.delivery;

public interface PositionListener
{
    void onPositionSelected(int pickerId);
}
