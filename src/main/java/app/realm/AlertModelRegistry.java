/*
 * Empties the stored alert, running-hours and map-machine tables so that freshly fetched data can
 * replace them. Each method passes model classes to the shared RealmManager's recreateTable, which
 * deletes every stored object of that class in its own write transaction and keeps the schema.
 */
package app.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert;
import com.jaldevik.livelinkapp.dealer.model.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper;

public class AlertModelRegistry {
        /**
         * Building a registry runs the full RealmManager open sequence for this field, while the
         * methods below go through getInstance.
         */
        private RealmManager realmManager = new RealmManager();
        public AlertModelRegistry() {
        }

        public void registerRunningHours() {
                RealmManager.getInstance().recreateTable(MachineRunningHours.class);
        }

        public void registerMapMachines(){
                RealmManager.getInstance().recreateTable(MapMachinesWrapper.class);
        }

        /**
         * Each class is cleared in a separate transaction, so a failure partway leaves the earlier
         * tables already empty.
         */
        public void registerAlerts() {
                RealmManager.getInstance().recreateTable(DealerAlerts.class);
                RealmManager.getInstance().recreateTable(DealerHealthAlert.class);
                RealmManager.getInstance().recreateTable(DealerSecurityAlert.class);
                RealmManager.getInstance().recreateTable(DealerUtilizationAlert.class);
                RealmManager.getInstance().recreateTable(DealerLocationAlert.class);
        }
}
