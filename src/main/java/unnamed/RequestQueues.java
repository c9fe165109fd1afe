package unnamed;

/**
 * Two helpers under one name, as their callers have it: the app's one Volley request queue, and
 * the HTML tables of the compound and SIP calculators.
 */
public class RequestQueues {

    // Volley queue (issue 10)

    // compound interest (issue 5)

    // SIP (issue 6)

}
