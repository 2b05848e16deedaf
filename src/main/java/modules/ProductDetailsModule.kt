package modules

/* Written from its one caller, ProductDetailsPresenter (no generated copy was committed). */
class ProductDetailsModule
