/*
 * Contract for intercepting a call through a chain, producing an HttpResult.
 */
package unnamed;

import java.io.IOException;

public interface CallInterceptor {
    HttpResult intercept(InterceptorChain chain) throws IOException;

    interface InterceptorChain {
    }

}
