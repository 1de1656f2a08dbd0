// Stand-in for the K-line chart library's IMinuteLine (double-typed, as this app uses it), limited to the members this app calls; not the library itself.
package com.github.tifezh.kchartlib.chart.entity;

import java.util.Date;

public interface IMinuteLine {

    double getAvgPrice();

    double getPrice();

    Date getDate();

    double getVolume();
}
