package app.slots

/** The transport's key slot: holds the [app.config.AppConfig], which is also the key's Lazy. */
class Slot(@JvmField val value: Any?)
