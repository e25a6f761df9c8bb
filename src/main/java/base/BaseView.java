/*
 * Every confirmation callback has an empty default, so a screen overrides only the pop-up answers
 * it handles; close alone must be implemented.
 */
package base;

/**
 * Answers from the loyalty pop-up dialog to the screen that opened it: the confirmation of the
 * pop-up type shown (signup, approval, brand role, proceed), or close.
 */
public interface BaseView {

    default void onSignupConfirmed(String action) {
    }

    default void onApprovalConfirmed(Boolean approved, int position) {
    }

    default void onBrandroleConfirmed(String action) {
    }

    default void onProceedConfirmed(String action) {
    }

    void close();
}
