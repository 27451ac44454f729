{"status":"true","data":[
{"id":"1","name":"Wedding Suit","package":"com.example.app1","banner":"http://apps.example/images/banner1.png","icon":"http://apps.example/images/icon1.png","folder_name":""},
{"id":"2","name":"Men Suit","package":"com.example.app2","banner":"http://apps.example/images/banner2.png","icon":"http://apps.example/images/icon2.png","folder_name":""},
{"id":"21","name":"Bridal Suit Two","package":"com.example.app21","banner":"http://apps.example/images/banner3.png","icon":"http://apps.example/images/icon3.png","folder_name":"BridalSuit2"},
{"id":"22","name":"Groom Suit","package":"com.example.app22","banner":"http://apps.example/images/banner4.png","icon":"http://apps.example/images/icon4.png","folder_name":"GroomSuit"},
{"id":"23","name":"Sherwani Suit","package":"com.example.app23","banner":"http://apps.example/images/banner5.png","icon":"http://apps.example/images/icon5.png","folder_name":"SherwaniSuit"},
{"id":"3","name":"Photo Frames","package":"com.example.app3","banner":"http://apps.example/images/banner6.png","icon":"http://apps.example/images/icon6.png","folder_name":""}
]}
