/*
 * Entity for the QA table with no columns of its own, so all it stores comes from BaseEntity; it
 * uses the same soft delete and active-row filter.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "QA")
@SQLDelete(sql="update qa set activo = 0 where id = ?")
@Where(clause="activo = 1")
public class QA extends BaseEntity{

    public QA() {

    }

    @Override
    public String toString() {
        return "QA()";
    }
}
