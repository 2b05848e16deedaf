package app.menu.filter;

import app.menu.model.Orderable;

import util.collections.l_2;

import org.jetbrains.annotations.NotNull;

public final class ProductWrapper
{
	/**
	 * Final, so a wrapper always refers to the product it was built with.
	 */
	public final Orderable product;

	public ProductWrapper(@NotNull Orderable product)
	{
		l_2.f(product, "product");
		this.product = product;
	}
}
