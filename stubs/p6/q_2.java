// Stand-in for the Kotlin compiler's MemberSignature (minified p6.q): a member by its signature a.
package p6;

public final class q_2 {
    public final String a;

    public q_2(String signature) {
        a = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
