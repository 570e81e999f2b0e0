# Designer layout "cprogress": the circular progress shown while an item loads.
# name  module-class  event-prefix  left top width height   (numbers: percent of the panel that loads the layout)
CircularProgressBar1 circularprogressbar CircularProgressBar1 0 0 100 100
