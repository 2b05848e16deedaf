package app.config.dto

/**
 * An entry of SettingsDto.operations, under the name SettingsDto gives it (R8 reused the name);
 * nothing reads its fields, so it has none.
 */
class CartRVItem
