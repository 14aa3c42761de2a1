// Stand-in for the Flutter engine's method call.
package k4;

import java.util.Map;

public class o_2 {
    public final String a;
    private final Map<String, Object> arguments;

    public o_2(String method, Map<String, Object> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    public Object a(String key) {
        // Null arguments throw here; Flutter's MethodCall.argument returns null.
        return arguments.get(key);
    }
}
