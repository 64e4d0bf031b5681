package failures;

import java.util.ArrayList;

public final class ThrowableErrors {
    private ThrowableErrors() {
    }

    /**
     * The error reply list [code, message, details]: the throwable's class name, its text, and its
     * cause's text, or null where it has no cause.
     */
    public static ArrayList<Object> wrapThrowable(Throwable th) {
        ArrayList<Object> arrayList = new ArrayList<>(3);
        arrayList.add(th.getClass().getSimpleName());
        arrayList.add(th.toString());
        Throwable cause = th.getCause();
        arrayList.add(cause == null ? null : cause.toString());
        return arrayList;
    }
}
