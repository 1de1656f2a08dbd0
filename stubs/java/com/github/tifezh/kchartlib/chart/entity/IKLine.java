// Stand-in for the K-line chart library's IKLine (double-typed, as this app uses it), limited to the members this app calls; not the library itself.
// The stand-in chart draws closing prices only.
package com.github.tifezh.kchartlib.chart.entity;

public interface IKLine {

    double getClosePrice();
}
