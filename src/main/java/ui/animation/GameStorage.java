package ui.animation;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import base.XmlIo;
import config.GameConfig;
import gameplay.GameState;
import history.ScheduledEvent;
import solnenor.data.Messages;
import storage.PuzzleStateBuilder;
import xml.XmlAttribute;
import xml.XmlElement;

// The games of one profile: game_<id>.xml files in gamesDir, and the list file root.
public final class GameStorage {
    /**
     * Declared Object but always a File from either constructor; saveList casts it.
     */
    public final Object root;
    public final Object gamesDir;

    // The games folder, the list's format version and the list file.
    public GameStorage(File gamesDir, int version, File list) {
        this.root = list;
        this.gamesDir = gamesDir;
    }

    // The games folder of profile id in profilesDir, which is also what root lists.
    public GameStorage(File profilesDir, int id, GameConfig config) {
        File games = new File(new File(profilesDir, Messages.concat("profile_", id)), "games");
        this.root = games;
        this.gamesDir = games;
    }

    // <game id penalty finished> holding the puzzle's <sudoku> and the <gameSettings>.
    public void saveGame(GameState game) {
        XmlElement xml = new XmlElement("game");
        xml.setAttribute(new XmlAttribute("id", String.valueOf(game.id)));
        xml.setAttribute(new XmlAttribute("penalty", String.valueOf(game.penalty)));
        xml.setAttribute(new XmlAttribute("finished", game.isFinished()));
        PuzzleStateBuilder puzzle = new PuzzleStateBuilder();
        puzzle.id = game.puzzle.id;
        puzzle.status = game.puzzle.moveCount;
        puzzle.layout = game.puzzle.layout;
        puzzle.eventType = game.puzzle.eventType;
        puzzle.entries = game.puzzle.entries;
        xml.children.add(puzzle.toDocument());
        xml.children.add(game.settings.toElement());
        // The file name depends only on game.id, so saving the same id again targets the same
        // file.
        write(xml, gameFile(game.id));
    }

    public void deleteSlot(int id) {
        // File.delete returns false instead of throwing when nothing is there; the result is
        // ignored.
        gameFile(id).delete();
    }

    // One <game id date finished type eventType/> per event, as PuzzleMoves.parseEntry reads them.
    public void saveList(ArrayList events) {
        XmlElement xml = new XmlElement("games");
        for (Object element : events) {
            ScheduledEvent event = (ScheduledEvent) element;
            XmlElement entry = new XmlElement("game");
            entry.setAttribute(new XmlAttribute("id", String.valueOf(event.id)));
            // Colons separate the date parts as well as the time, in 24-hour form; the reader must
            // use this exact pattern.
            entry.setAttribute(new XmlAttribute("date", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(event.date)));
            entry.setAttribute(new XmlAttribute("finished", event.finished));
            // The type attribute carries the event's clock.
            entry.setAttribute(new XmlAttribute("type", String.valueOf(event.clock)));
            entry.setAttribute(new XmlAttribute("eventType", String.valueOf(event.eventType)));
            xml.children.add(entry);
        }
        write(xml, (File) root);
    }

    private File gameFile(int id) {
        return new File((File) gamesDir, Messages.surround(id, "game_", ".xml"));
    }

    private static void write(XmlElement xml, File file) {
        try {
            new XmlIo(4).write(xml, file);
        } catch (IOException e) {
            // Write failures become unchecked, with the file in the message and the IOException as
            // cause.
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
