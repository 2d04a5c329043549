/*
 * Part of the stand-in for the app's back end: the paths of the screens only an intent starts
 * (first group): pre-approvals and signatures, conditional approval and reconsideration,
 * affiliation, the customer's other info, the GPS dispatch and the older loan sub-forms, the loan
 * e-contract signing. One registration for all of them.
 */
package com.evtanor.car.server;

final class IntentScreenRoutes {

    private IntentScreenRoutes() {
    }

    static void register(StubServer server) {
        PreApproveRoutes.register(server);
        ReviewRoutes.register(server);
        AffiliationRoutes.register(server);
        GpsRoutes.register(server);
        CustomerOtherRoutes.register(server);
        LoanSignRoutes.register(server);
    }
}
