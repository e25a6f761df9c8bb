/*
 * prepare is an empty hook; calling it has no effect, so callers need no order around it.
 */
package app.common;

/**
 * Called before a screen's locale list is replaced. Android's LocaleList needs no set-up from
 * API 24 on, so there is nothing to prepare.
 */
public final class LocaleSupport {

    private LocaleSupport() {
    }

    public static void prepare() {
    }
}
