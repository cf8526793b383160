package app.model;

/** A calendar entry to add: its title and its start and end times in epoch milliseconds. */
public class CalendarEvent {

    public String title;
    public long startMillis;
    public long endMillis;

    public CalendarEvent(String title, long startMillis, long endMillis) {
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
