// Stand-in for the K-line chart library's DateFormatter, limited to the members this app calls; not the library itself.
package com.github.tifezh.kchartlib.chart.formatter;

public class DateFormatter {
}
