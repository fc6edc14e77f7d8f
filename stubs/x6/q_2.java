// Stand-in for a protobuf enum value (minified x6.q): a() is its number.
package x6;

public final class q_2 {
    public final int number;

    public q_2(int number) {
        this.number = number;
    }

    public int a() {
        return number;
    }
}
