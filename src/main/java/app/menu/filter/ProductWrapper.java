/*
 * Wraps a single non-null Orderable, so either a ComplexProduct or a SimpleProduct can travel as
 * one type.
 */
package app.menu.filter;

import kotlin.jvm.internal.Intrinsics;
import app.menu.model.Orderable;

import org.jetbrains.annotations.NotNull;

public final class ProductWrapper
{
	public final Orderable product;

	public ProductWrapper(@NotNull Orderable product)
	{
		Intrinsics.checkNotNullParameter(product, "product");
		this.product = product;
	}
}
