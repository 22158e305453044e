package app.remote

/**
 * The test push's progress flag as TokenSubmit sends it: [loading] true when the request starts,
 * false when it failed.
 */
class UIFlagEmitter(val loading: Boolean)
