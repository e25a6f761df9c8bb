package base;

/**
 * Answers from the loyalty pop-up dialog to the screen that opened it: the confirmation of the
 * pop-up type shown (signup, approval, brand role, proceed), or close.
 */
public interface BaseView {

    void onSignupConfirmed(String action);

    void onApprovalConfirmed(Boolean approved, int position);

    void onBrandroleConfirmed(String action);

    void onProceedConfirmed(String action);

    void close();
}
