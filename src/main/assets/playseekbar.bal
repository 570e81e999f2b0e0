# Designer layout "playseekbar": the seek bar of the music player (apply_d).
# name  module-class  event-prefix  left top width height   (numbers: percent of the panel that loads the layout)
PlaySB b4xseekbar PlaySB 0 0 100 100
