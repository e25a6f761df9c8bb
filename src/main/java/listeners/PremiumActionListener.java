/*
 * Both callbacks take no arguments; the implementer already holds the machine concerned.
 */
package listeners;

/**
 * Actions of the premium plan offer shown over a machine's dashboard: join the plan for the
 * machine, or go on to the machine's reports (MachineDetailsActivity implements them).
 */
public interface PremiumActionListener {

    void onJoinPremiumClicked();

    void onViewReportsClicked();
}
