package de.welraren.it.verdiredesign.backend.news
