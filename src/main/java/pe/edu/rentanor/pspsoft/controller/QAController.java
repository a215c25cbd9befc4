/*
 * Serves plain CRUD endpoints under /qa for QA records. The list and get handlers read, insert and
 * update take the record as a JSON body, and delete removes by path id. Each handler only forwards
 * to QAService and returns its result.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.QA;
import pe.edu.rentanor.pspsoft.service.QAService;

@RestController
@RequestMapping ( "/qa" )
@CrossOrigin
public class QAController {
  @Autowired
  private QAService qaService;

  @GetMapping (value = "/list")
  List<QA> getAll () {
    return qaService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  QA get (@PathVariable int id) {
    return qaService.get(id);
  }

  @PostMapping (value = "/insert")
  QA insert (@RequestBody QA qa) {
    return qaService.insert(qa);
  }

  // The record to change is identified by the id inside the body; no path id is used.
  @PutMapping (value = "/update")
  QA update (@RequestBody QA qa) {
    return qaService.update(qa);
  }

  // The handler returns void, so the response body is empty whatever the service does.
  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    qaService.delete(id);
  }
}
