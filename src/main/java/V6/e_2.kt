package V6

/**
 * Dagger module of the order-status binding (api.client.ServiceFactory kind 8 and
 * api.client.Component null-check it). Obfuscated name kept: only Java casts name it.
 */
interface e_2
