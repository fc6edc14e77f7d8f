package storage;

import java.util.HashMap;
import java.util.Map;

import board.BoardLayout;
import board.Clock;
import cells.Cell;
import cells.CellValue;
import config.GameConfig;
import event.EventType;
import moves.PuzzleMoves;
import solnenor.data.Messages;
import xml.XmlAttribute;
import xml.XmlElement;

public final class PuzzleStateBuilder {
    public int id;
    public int status;
    public BoardLayout layout;
    public EventType eventType;
    public HashMap<Cell, CellValue> entries;

    // <sudoku id status type eventType> with one <cell x y digit group rank fixed> per entry.
    public XmlElement toDocument() {
        XmlElement root = new XmlElement("sudoku");
        put(root, "id", id);
        put(root, "status", status);
        put(root, "type", layout.clock);
        put(root, "eventType", eventType);
        // The entries are in a HashMap, so the cell elements come out in no fixed order.
        for (Map.Entry<Cell, CellValue> entry : entries.entrySet()) {
            XmlElement cell = new XmlElement("cell");
            CellValue value = entry.getValue();
            // The key's width and height are written as x and y, which readFrom passes back to
            // PuzzleMoves.cellAt in the same order.
            put(cell, "x", entry.getKey().width);
            put(cell, "y", entry.getKey().height);
            put(cell, "digit", value.digit);
            put(cell, "group", value.group);
            put(cell, "rank", value.rank);
            put(cell, "fixed", value.fixed);
            root.children.add(cell);
        }
        return root;
    }

    // The layout comes from the board type; a missing or bad value throws IllegalArgumentException.
    public void readFrom(XmlElement document, GameConfig config) {
        id = Messages.getIntAttribute(document, "id");
        status = Messages.getIntAttribute(document, "status");
        layout = PuzzleMoves.layoutFor(Clock.valueOf(String.valueOf(document.getAttribute("type"))), config);
        eventType = EventType.valueOf(String.valueOf(document.getAttribute("eventType")));
        // A fresh map is built, so entries from an earlier read are dropped.
        entries = new HashMap<>();
        // Every child is cast to XmlElement and read as a cell, so any other kind of child throws.
        for (Object child : document.children) {
            XmlElement cell = (XmlElement) child;
            // fixed goes through Boolean.parseBoolean, so any text other than true, in any letter
            // case, reads as false.
            entries.put(PuzzleMoves.cellAt(Messages.getIntAttribute(cell, "x"), Messages.getIntAttribute(cell, "y")),
                    new CellValue(Messages.getIntAttribute(cell, "digit"), Messages.getIntAttribute(cell, "group"),
                            Messages.getIntAttribute(cell, "rank"), Boolean.parseBoolean(cell.getAttribute("fixed"))));
        }
    }

    /**
     * String.valueOf writes a null field as the text null.
     */
    private static void put(XmlElement element, String name, Object value) {
        element.setAttribute(new XmlAttribute(name, String.valueOf(value)));
    }
}
