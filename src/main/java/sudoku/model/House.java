package sudoku.model;

public class House {

    // Null for a house whose cells need not hold distinct values.
    public final String region;
    public final Cell[] cells;

    /**
     * cells is kept as the array passed in, so later changes to it show here.
     */
    public House(String region, Cell[] cells) {
        this.region = region;
        this.cells = cells;
    }
}
