package app.settings;

/**
 * One sleep-timer choice: minutes until speech stops (0 turns the timer off) and its label.
 */
public final class TimerOption {
    public final Integer value;
    public final String label;

    public TimerOption(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
