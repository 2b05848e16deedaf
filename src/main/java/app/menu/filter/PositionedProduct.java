/*
 * Pairs a menu Option with an integer position, and both fields are fixed once constructed.
 */
package app.menu.filter;

import app.menu.model.Option;

public final class PositionedProduct
{
	public final Option product;

	public final int position;

	public PositionedProduct(Option product, int position)
	{
		this.product = product;
		this.position = position;
	}
}
