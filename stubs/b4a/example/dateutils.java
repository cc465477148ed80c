// Stand-in for the DateUtils library module: the app's modules hold it only as a field type.
package b4a.example;

public class dateutils {
}
