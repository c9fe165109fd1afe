// Stand-in for Firebase instance-id's InstanceIdResult (not served by the registries here), under
// the name the code uses: the instance id and its push token.
package unnamed;

public class TokenResult {
    private final String id;
    private final String token;

    public TokenResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
